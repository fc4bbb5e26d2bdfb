/*
 * A deferred resolver over owner whose branch is fixed at construction, and whose result is
 * whatever the chosen IslandSystemFontWeight method returns.
 */
package com.jalleria.hyperlyricsenhanced.root.utils;

import kotlin.jvm.functions.Function0;

public final class SelectableFunction0 implements Function0 {
    public IslandSystemFontWeight.Methods owner;
    public final int mode;

    public SelectableFunction0(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        int mode = this.mode;
        IslandSystemFontWeight.Methods owner = this.owner;
        // Only mode 0 picks resolvePrimary. Every other value, negative ones included, falls
        // through to resolveSecondary.
        switch (mode) {
            case 0:
                return IslandSystemFontWeight.resolvePrimary(owner);
            default:
                return IslandSystemFontWeight.resolveSecondary(owner);
        }
    }
}
