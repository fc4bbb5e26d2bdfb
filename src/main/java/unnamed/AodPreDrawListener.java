/*
 * Pre-draw listener that passes its two fields to NotificationMediaAodPluginOverlayKt.checkPreDraw
 * and returns that result, which tells the view tree whether the current draw pass goes ahead or
 * is cancelled.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.AodPluginOverlay;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodLyricHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodPluginOverlayKt;

public final class AodPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public NotificationMediaAodLyricHooker lyricHooker;
    public AodPluginOverlay overlay;

    @Override
    public final boolean onPreDraw() {
        return NotificationMediaAodPluginOverlayKt.checkPreDraw(lyricHooker, overlay);
    }
}
