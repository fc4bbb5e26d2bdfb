/*
 * Defers handling one lyric string on the SuperLyric source. It returns Unit because a Kotlin
 * no-argument function must return a value.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuperLyricLyricCallback implements Function0 {
    public SuperLyricSource owner;
    public String arg0;

    @Override
    public final Object invoke() {
        SuperLyricSource.handleLyric(owner, arg0);
        return Unit.INSTANCE;
    }
}
