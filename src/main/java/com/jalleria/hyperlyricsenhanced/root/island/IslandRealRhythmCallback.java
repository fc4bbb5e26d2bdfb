/*
 * One-argument callback with two meanings, chosen by the selector fixed at construction. Selector
 * 0 treats owner as an Engine and value as the Throwable from a failed start. Any other selector
 * treats owner as DebugStats and formats an Integer with formatBar.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function1;

public final class IslandRealRhythmCallback implements Function1<Object, Object> {
    public final int selector;
    public Object owner;

    public IslandRealRhythmCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        int selector = this.selector;
        Object owner = this.owner;

        switch (selector) {
            case 0: {
                return IslandRealRhythm.onEngineStartFailed((IslandRealRhythm.Engine) owner, (Throwable) value);
            }
            default: {
                // Both owner and value must match this branch's types, or the casts throw
                // ClassCastException.
                return IslandRealRhythm.DebugStats.formatBar((IslandRealRhythm.DebugStats) owner, (Integer) value);
            }
        }
    }
}
