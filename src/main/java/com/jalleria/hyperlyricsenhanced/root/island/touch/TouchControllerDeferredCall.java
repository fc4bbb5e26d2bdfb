/*
 * Bundles a touch controller, a view group, a target and a source item so that invokeForTarget can
 * run with them later as a no-argument Kotlin function.
 */
package com.jalleria.hyperlyricsenhanced.root.island.touch;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import unnamed.SourceItems;

public final class TouchControllerDeferredCall implements Function0 {
    public IslandTouchHooker.TouchController owner;
    public ViewGroup arg0;
    public IslandTouchHooker.Target arg1;
    public SourceItems arg2;

    @Override
    public final Object invoke() {
        return IslandTouchHooker.TouchController.invokeForTarget(owner, arg0, arg1, arg2);
    }
}
