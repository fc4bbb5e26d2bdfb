/*
 * A one-argument Kotlin function that reports a race branch's completion to the ExecutorCore held
 * in owner. Kind 0 reports the TTML branch and kind 1 the search branch, with the argument passed
 * as the Throwable.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function1;

import unnamed.ExecutorCore;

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
        Object initializedOwner = owner;
        switch (switchKind) {
            case 0:
                // A null argument passes the Throwable cast and reaches the notify call as null.
                return LyricsRace$run$2.notifyTtmlCompleted(
                        (ExecutorCore) initializedOwner,
                        (Throwable) argumentObject
                );
            case 1:
                return LyricsRace$run$2.notifySearchCompleted(
                        (ExecutorCore) initializedOwner,
                        (Throwable) argumentObject
                );
            // The default (the apply step's snapshot check) is in src/main/java/com/jalleria/hyperlyricsenhanced/root/source/OnlineTranslationErrorHandler.java.
        }
        // Every kind other than 0 or 1 reaches this throw. Such a handler can be built without
        // error but fails on its first invoke.
        throw new IllegalStateException("Unknown kind: " + switchKind);
    }
}
