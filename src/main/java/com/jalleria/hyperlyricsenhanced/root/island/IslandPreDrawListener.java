/*
 * Pre-draw listener that routes to one of three handlers, chosen by the selector fixed at
 * construction. Each handler receives target cast to its own type. The handler's boolean is
 * returned as is; under Android's contract, false cancels the current drawing pass.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.view.ViewTreeObserver;

public final class IslandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int selector;
    public Object target;

    public IslandPreDrawListener(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean onPreDraw() {
        int selector = this.selector;
        Object target = this.target;

        switch (selector) {
            case 0: {
                // Selector 0 expects an IslandNativeTextCollisionGuard.State in target.
                return IslandNativeTextCollisionGuard.handlePreDraw((IslandNativeTextCollisionGuard.State) target);
            }
            case 1: {
                // Selector 1 expects a separated-lyric Transition.
                return IslandSeparatedLyricTransition.Transition.handlePreDraw((IslandSeparatedLyricTransition.Transition) target);
            }
            default: {
                // Any other selector expects a short-lyric Transition. A target of the wrong type
                // throws ClassCastException.
                return IslandShortLyricTransition.Transition.handlePreDraw((IslandShortLyricTransition.Transition) target);
            }
        }
    }
}
