/*
 * Defers applying a translation snapshot. invoke hands the snapshot, source, song and target to
 * applySnapshot and returns its result.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;

import kotlin.jvm.functions.Function0;

public final class OnlineTranslationApplySupplier implements Function0 {
    public TranslationApplySnapshot owner;
    public LyriconSource arg0;
    public Song arg1;
    public OnlineTranslationTarget arg2;

    @Override
    public final Object invoke() {
        return LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1.applySnapshot(
                owner,
                arg0,
                arg1,
                arg2
        );
    }
}
