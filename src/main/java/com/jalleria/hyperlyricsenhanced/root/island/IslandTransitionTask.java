/*
 * Runnable over an untyped target whose type depends on the selector. Selector 0 starts a
 * separated-lyric Transition, selector 1 finishes one, and any other selector releases an
 * IslandRealRhythm Engine.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

public final class IslandTransitionTask implements Runnable {
    public final int selector;
    public Object target;

    public IslandTransitionTask(int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        int selector = this.selector;
        Object target = this.target;

        switch (selector) {
            case 0: {
                IslandSeparatedLyricTransition.Transition.startTransition((IslandSeparatedLyricTransition.Transition) target);
                return;
            }
            case 1: {
                IslandSeparatedLyricTransition.Transition.finishTransition((IslandSeparatedLyricTransition.Transition) target);
                return;
            }
            default: {
                // Because this is the default branch, any selector outside 0 and 1 treats target
                // as an Engine.
                IslandRealRhythm.Engine.releaseEngine((IslandRealRhythm.Engine) target);
                return;
            }
        }
    }
}
