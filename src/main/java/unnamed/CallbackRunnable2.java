/*
 * Runs a stored Function0 in a way chosen by the int kind fixed at construction. Kinds 3 to 8 hand
 * the function to a static helper on one of several island or media-card classes. Kind 9 invokes
 * it and wraps the value, or any throwable it raises, in a Result that is not kept. Kinds 0 to 2,
 * and any other value, invoke it directly. The public action field is assigned separately from the
 * constructor and is read each time run is called.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverRotationController;
import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverStyleHooker;
import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker;
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythm;
import com.jalleria.hyperlyricsenhanced.root.island.IslandStatusBarColorMonitor;
import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaCoverRotationController;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable2 implements Runnable {

    /**
     * Not set by the constructor; with a null action, the direct-invoke kinds throw
     * NullPointerException from run.
     */
    public Function0 action;
    public final int kind;

    @Override
    public final void run() {
        int cat = this.kind;
        Function0 anzi = this.action;
        switch (cat) {
            case 9:
                try {
                    // Kind 9 catches every Throwable, including a NullPointerException from a null
                    // action, and turns it into a failure value, so nothing thrown by the action
                    // leaves run.
                    Inline.Result.constructor_impl(anzi.invoke());
                } catch (Throwable error) {
                    Inline.Result.constructor_impl(ResultKt.createFailure(error));
                }
                return;
            case 3:
                IslandAlbumCoverRotationController.runCallback(anzi);
                return;
            case 5:
                IslandMusicWaveColorHooker.runCallback(anzi);
                return;
            case 0:
            case 1:
            case 2:
                anzi.invoke();
                return;
            case 7:
                IslandStatusBarColorMonitor.runCallback(anzi);
                return;
            case 8:
                MediaCoverRotationController.runCallback(anzi);
                return;
            case 6:
                IslandRealRhythm.runOnMainAction(anzi);
                return;
            case 4:
                IslandAlbumCoverStyleHooker.runCallback(anzi);
                return;
            default:
                anzi.invoke();
                return;
        }

    }

    /**
     * Only the kind is fixed here; action must be assigned before run is called.
     */
    public CallbackRunnable2(int handler) {
        this.kind = handler;
    }
}
