package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state. Selector 0 formats a Float with formatDb; any other value maps a
 * TextLayoutSnapshot.
 */
// Selector 0, the real rhythm's dB values in its debug log; the default (the separated transition's
// TextLayoutSnapshot) is still in src/pending/java.
public final class IslandTransitionCallback implements Function1<Object, Object> {
    public final int selector;

    public IslandTransitionCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        return IslandRealRhythm.DebugStats.formatDb((Float) value);
    }
}
