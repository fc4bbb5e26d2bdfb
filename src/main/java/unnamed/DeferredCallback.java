/*
 * Runnable that carries the arguments for a later call and picks that call by kind, which is fixed
 * at construction. Kind 0 applies a fallback island preview, and every other kind applies an AOD
 * plugin overlay.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.AodPluginState;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodControllerOverlayKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodLyricHooker;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSourceFallbackKt;

import java.lang.ref.WeakReference;

public final class DeferredCallback implements Runnable {
    public int flag;
    /**
     * The three Object fields change type with kind, and run casts them, so an assignment that
     * does not match the kind fails there with ClassCastException.
     */
    public Object target;
    public Object song;
    public Object outcome;
    public final int kind;

    public DeferredCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LyriconSourceFallbackKt.applyFallbackIslandPreview((LyriconSource) this.target, this.flag, (Song) this.song, (OnlineLyricTargeter.FetchOutcome) this.outcome);
                return;
            default:
                // Here song holds the AodPluginState and outcome holds the hooker, which differs
                // from kind 0.
                NotificationMediaAodControllerOverlayKt.applyAodPluginOverlay((WeakReference) this.target, (AodPluginState) this.song, this.flag, (NotificationMediaAodLyricHooker) this.outcome);
                return;
        }
    }
}
