package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 and 1 treat owner as an ExecutorCore and the argument as a Throwable. Any other value
 * treats them as a selection and a snapshot.
 */
// The kinds whose callers compile; the others are still in src/pending/java/com/jalleria/hyperlyricsenhanced/root/source/OnlineTranslationErrorHandler.java.
public final class OnlineTranslationErrorHandler implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public Object owner;

    public OnlineTranslationErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argumentObject) {
        int switchKind = kind;
        // Read once before the switch so every branch casts the same owner.
        Object initializedOwner = owner;
        switch (switchKind) {
            default:
                return LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1.checkSnapshot(
                        (OnlineTranslationSelection) initializedOwner,
                        (TranslationApplySnapshot) argumentObject
                );
        }
    }
}
