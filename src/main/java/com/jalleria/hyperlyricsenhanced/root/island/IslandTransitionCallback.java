/*
 * Stateless one-argument callback. Selector 0 formats a Float with DebugStats.formatDb. Any other
 * selector maps a TextLayoutSnapshot with mapSnapshot.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function1;

import unnamed.TextLayoutSnapshot;

public final class IslandTransitionCallback implements Function1<Object, Object> {
    public final int selector;

    public IslandTransitionCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 0: {
                return IslandRealRhythm.DebugStats.formatDb((Float) value);
            }
            default: {
                // The value must be a TextLayoutSnapshot here, or the cast throws
                // ClassCastException.
                return IslandSeparatedLyricTransition.Transition.mapSnapshot((TextLayoutSnapshot) value);
            }
        }
    }
}
