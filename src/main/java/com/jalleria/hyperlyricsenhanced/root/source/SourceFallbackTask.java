/*
 * A Runnable for two fallback steps that share untyped slots. Kind 0 runs a pending Apple fallback
 * job. Any other kind shows an island preview of a fetch outcome for a song. owner, arg1 and arg2
 * are cast differently in each branch, so their runtime types must match the kind.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter;

import kotlin.jvm.functions.Function2;

public final class SourceFallbackTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public Object owner;
    public int arg0;
    public Object arg1;
    public Object arg2;

    public SourceFallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 needs owner to be an AppleFallbackRequest and arg1 a Function2. arg2 is
                // passed uncast.
                DelayedFallbackRequest$schedule$start$1$1$pendingJob$1.runPendingJob(
                        (AppleFallbackRequest) owner,
                        arg0,
                        (Function2) arg1,
                        arg2
                );
                break;
            default:
                // Here owner must be the LyriconSource, arg1 the Song and arg2 the fetch outcome,
                // or the cast throws ClassCastException.
                LyriconSourceFallbackKt$scheduleFallback$1$worker$1$1$outcome$islandPreview$1.showIslandPreview(
                        (LyriconSource) owner,
                        arg0,
                        (Song) arg1,
                        (OnlineLyricTargeter.FetchOutcome) arg2
                );
                break;
        }
    }
}
