/*
 * Wraps the touch controller as a one-argument Kotlin function. The argument is cast to Integer,
 * and the result of applyIntValue is returned.
 */
package com.jalleria.hyperlyricsenhanced.root.island.touch;

import kotlin.jvm.functions.Function1;

public final class TouchControllerIntegerCall implements Function1 {
    public IslandTouchHooker.TouchController owner;

    @Override
    public final Object invoke(Object arg0Object) {
        return IslandTouchHooker.TouchController.applyIntValue(owner, (Integer) arg0Object);
    }
}
