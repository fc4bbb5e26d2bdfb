/*
 * A supplier with no fields besides kind. It returns one of two defaults from the
 * online-translation apply step: kind 0 gives the primary default, and every other kind gives the
 * secondary one.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function0;

public final class OnlineTranslationDefaultSupplier implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;

    public OnlineTranslationDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1.supplyPrimaryDefault();
            default:
                return LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1.supplySecondaryDefault();
        }
    }
}
