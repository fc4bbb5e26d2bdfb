/*
 * Casts its argument to Integer and passes it with owner to
 * IslandSystemFontWeight.resolveForValue. A non-Integer argument throws ClassCastException.
 */
package com.jalleria.hyperlyricsenhanced.root.utils;

import kotlin.jvm.functions.Function1;

public final class MethodFunction1 implements Function1 {
    public IslandSystemFontWeight.Methods owner;

    @Override
    public Object invoke(Object obj) {
        return IslandSystemFontWeight.resolveForValue(this.owner, (Integer) obj);
    }
}
