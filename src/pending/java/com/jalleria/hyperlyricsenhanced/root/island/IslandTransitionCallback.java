package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function1;

import unnamed.TextLayoutSnapshot;

/**
 * Holds no state. Selector 0 formats a Float with formatDb; any other value maps a
 * TextLayoutSnapshot.
 */
// The default; selector 0 (the real rhythm's formatDb) is in the build.
public final class IslandTransitionCallback implements Function1<Object, Object> {
    public final int selector;

    public IslandTransitionCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        return IslandSeparatedLyricTransition.Transition.mapSnapshot((TextLayoutSnapshot) value);
    }
}
