/*
 * Runnable that passes its two lists to an applyLists routine: kind 0 goes to the island expanded
 * background controller and any other kind to the notification cover style hooker. Both lists are
 * read at run time, so they must be assigned before then.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedMediaBackgroundController;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaCoverStyleHooker;

import java.util.List;

public final class MediaCoverTask implements Runnable {
    public final int kind;
    public List firstList;
    public List secondList;

    public MediaCoverTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> IslandExpandedMediaBackgroundController.applyLists(this.firstList, this.secondList);
            default -> NotificationMediaCoverStyleHooker.applyLists(this.firstList, this.secondList);
        }
    }
}
