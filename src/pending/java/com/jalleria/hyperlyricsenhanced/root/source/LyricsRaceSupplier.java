/*
 * A supplier with two modes fixed by its constructors. The MediaInfo constructor sets kind 0 to
 * read that media info. The no-argument constructor sets kind 1, which reports race progress on an
 * ExecutorCore held in owner.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function0;

import unnamed.ExecutorCore;
import unnamed.MediaInfo;

// Kind 0 is in the build: src/main/java/com/jalleria/hyperlyricsenhanced/root/source/LyricsRaceSupplier.java.
public final class LyricsRaceSupplier implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public Object owner;

    /**
     * Leaves owner null. If no ExecutorCore is assigned before invoke, the cast passes and
     * notifyProgressReported receives null.
     */
    public LyricsRaceSupplier() {
        this.kind = 1;
    }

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
                return LyricsRace$run$2.notifyProgressReported((ExecutorCore) initializedOwner);
        }
    }
}
