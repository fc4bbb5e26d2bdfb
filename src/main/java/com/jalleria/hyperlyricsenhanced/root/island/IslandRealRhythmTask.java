/*
 * Runnable for the rhythm engine whose meaning depends on the selector. Selector 0 reports payload
 * as a Throwable failure of engine. Any other selector starts the visualizer, passing payload as a
 * Function1.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function1;

public final class IslandRealRhythmTask implements Runnable {
    public final int selector;
    public IslandRealRhythm.Engine engine;
    /**
     * The payload's type must match the selector's branch, or the cast in run throws
     * ClassCastException.
     */
    public Object payload;

    public IslandRealRhythmTask(int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0: {
                IslandRealRhythm.reportEngineFailure(engine, (Throwable) payload);
                return;
            }
            default: {
                IslandRealRhythm.Engine.startVisualizer(engine, (Function1) payload);
                return;
            }
        }
    }
}
