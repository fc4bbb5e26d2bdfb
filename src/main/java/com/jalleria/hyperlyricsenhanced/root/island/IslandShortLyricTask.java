/*
 * Runnable that drives one short-lyric Transition. Selector 0 starts it and any other selector
 * finishes it. This lets the start and the finish be posted as separate tasks on the same
 * transition object.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

public final class IslandShortLyricTask implements Runnable {
    public final int selector;
    public IslandShortLyricTransition.Transition transition;

    public IslandShortLyricTask(int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        int selector = this.selector;
        IslandShortLyricTransition.Transition transition = this.transition;

        switch (selector) {
            case 0: {
                IslandShortLyricTransition.Transition.startTransition(transition);
                return;
            }
            default: {
                IslandShortLyricTransition.Transition.finishTransition(transition);
                return;
            }
        }
    }
}
