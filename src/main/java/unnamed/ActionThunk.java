/*
 * Implements Function0 so that invoke dispatches on the kind fixed at construction. It casts
 * target to the type that kind expects and passes it the stored flag. Callers must set flag and
 * target before invoke, and a target of the wrong type fails with ClassCastException. Kinds 1 and
 * 5 and the default return Unit, while kinds 0, 3, 4 and 6 return whatever their handler returns.
 */
package unnamed;

import android.widget.ImageView;

import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaCoverRotationController;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge$binder$1;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource$createActivePlayerListener$1;
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several captured actions, selected by kind, with a captured flag and target.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/ActionThunk.java.
public final class ActionThunk implements Function0 {
    public final int kind;
    public boolean flag;
    public Object target;

    public ActionThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // There is no case 2, so kind 2 and any kind above 6 reach the default and need a
        // Function1 target.
        switch (this.kind) {
            case 0:
                return AppleMusicDirectBridge$binder$1.handleFlag((AppleMusicDirectBridge) this.target, (boolean) this.flag);
            case 1:
                ((AppContext) this.target).navigate(this.flag ? Route.LyricProvider.INSTANCE : Route.LyricSettings.INSTANCE);
                return Unit.INSTANCE;
            case 3:
               boolean isPlaying = this.flag;
                return LocalTimelineDriver.handleFlag(isPlaying, (LocalTimelineDriver) this.target);
            case 4:
                return LyriconSource$createActivePlayerListener$1.handleFlag((LyriconSource) this.target, (boolean) this.flag);
            case 5:
                // The flag is inverted before it is passed on.
                AppFilterState.update((AppFilterState) this.target, !this.flag, (int) 2);
                return Unit.INSTANCE;
            case 6:
                boolean flag6 = this.flag;
                return MediaCoverRotationController.handleFlag((ImageView) this.target, flag6);
            default:
                Function1 callback = (Function1) this.target;
                // The callback receives the negated flag, so a stored true invokes it with false.
                callback.invoke(!this.flag);
                return Unit.INSTANCE;
        }
    }
}
