/*
 * Forwards a view's layout change, with its new and old bounds, to one of two static handlers
 * chosen by the type given at construction: type 0 goes to IslandAlbumCoverRotationController.c,
 * and every other value goes to IslandSlotContentAssembler.f.
 */
package unnamed;

import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverRotationController;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int type;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any type other than 0 takes the default branch.
        switch (this.type) {
            case 0:
                IslandAlbumCoverRotationController.c(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                IslandSlotContentAssembler.f(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
    }

    public LayoutChangeDispatcher(int type) {
        this.type = type;
    }
}
