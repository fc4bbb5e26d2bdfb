/*
 * Defers IslandSystemFontWeight.resolveForPair, using the owner and the two ints set on its
 * fields, and returns that result.
 */
package com.jalleria.hyperlyricsenhanced.root.utils;

import kotlin.jvm.functions.Function0;

public final class IntPairFunction0 implements Function0 {
    public IslandSystemFontWeight.Methods owner;
    public int first;
    public int second;

    @Override
    public Object invoke() {
        return IslandSystemFontWeight.resolveForPair(owner, first, second);
    }
}
