/*
 * Adapts the touch controller to a two-argument Kotlin function. invoke casts its arguments to a
 * Target and a Float and passes them on with the stored owner.
 */
package com.jalleria.hyperlyricsenhanced.root.island.touch;

import kotlin.jvm.functions.Function2;

public final class TouchControllerFloatFunction implements Function2 {
    public IslandTouchHooker.TouchController owner;

    @Override
    public final Object invoke(Object arg0Object, Object arg1Object) {
        return IslandTouchHooker.TouchController.applyTargetFloat(
                owner,
                (IslandTouchHooker.Target) arg0Object,
                (Float) arg1Object
        );
    }
}
