package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.jvm.functions.Function0;

import unnamed.MediaInfo;

// Kind 0. The first commit's kind 1 (LyricsRace$run$2's progress listener, `collector.trySend(Unit)`) is the
// built LyricsRace.run's own lambda, so it is not copied here.
public final class LyricsRaceSupplier implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public Object owner;

    public LyricsRaceSupplier(MediaInfo owner) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int switchKind = kind;
        // Read once, so the cast and the call use a single value.
        Object initializedOwner = owner;
        switch (switchKind) {
            case 0:
                return LyriconSourceOnlineTranslationKt$scheduleOnlineTranslation$1.readMediaInfo((MediaInfo) initializedOwner);
            default:
                throw new IllegalStateException("LyricsRaceSupplier kind " + switchKind);
        }
    }
}
