/*
 * A no-argument Kotlin supplier. Its only constructor takes a MediaInfo and fixes kind to 0, so
 * invoke reads that media info.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function0;

import unnamed.MediaInfo;

// The kinds whose callers compile; the others are still in src/pending/java/com/jalleria/hyperlyricsenhanced/root/source/LyricsRaceSupplier.java.
public final class LyricsRaceSupplier implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    /**
     * Holds the MediaInfo from the constructor. The field is public and typed Object, so replacing
     * it with another type makes invoke throw ClassCastException.
     */
    public Object owner;

    public LyricsRaceSupplier(MediaInfo owner) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int switchKind = kind;
        Object initializedOwner = owner;
        switch (switchKind) {
            case 0:
                return LyriconSourceOnlineTranslationKt$scheduleOnlineTranslation$1.readMediaInfo((MediaInfo) initializedOwner);
            default:
                // kind is final and the only constructor sets it to 0, so this branch is never
                // reached as written.
                throw new IllegalStateException("LyricsRaceSupplier kind " + switchKind);
        }
    }
}
