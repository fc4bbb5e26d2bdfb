/*
 * A two-argument Kotlin predicate over a touch target and a source item. The kind given at
 * construction picks the primary or the secondary target test, and the boolean result is returned
 * boxed.
 */
package com.jalleria.hyperlyricsenhanced.root.island.touch;

import kotlin.jvm.functions.Function2;

import unnamed.SourceItems;

public final class TouchPredicateFunction implements Function2 {
    // Selects which check invoke() runs.
    public final int kind;

    public TouchPredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ownerObject, Object arg0Object) {
        int switchKind = kind;
        // Both arguments arrive as Object. A wrong type throws ClassCastException here, before
        // either test runs.
        IslandTouchHooker.Target target = (IslandTouchHooker.Target) ownerObject;
        SourceItems event = (SourceItems) arg0Object;
        boolean result;
        switch (switchKind) {
            case 0:
                result = IslandTouchHooker.TouchController.testTargetPrimary(target, event);
                break;
            // Every kind other than 0 uses the secondary test.
            default:
                result = IslandTouchHooker.TouchController.testTargetSecondary(target, event);
                break;
        }
        return result;
    }
}
