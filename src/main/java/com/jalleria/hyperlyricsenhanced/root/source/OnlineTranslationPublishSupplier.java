/*
 * Defers publishing an online translation. invoke passes the source, an int, the song, selection,
 * publication stage, snapshot, prepared translation and target to publishTranslation in field
 * order, then returns its result. The fields are read only when invoke runs.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;

import kotlin.jvm.functions.Function0;

public final class OnlineTranslationPublishSupplier implements Function0 {
    public LyriconSource owner;
    public int arg0;
    public Song arg1;
    public OnlineTranslationSelection arg2;
    public LyriconSource.OnlineTranslationPublicationStage arg3;
    public TranslationApplySnapshot arg4;
    public PreparedOnlineTranslation arg5;
    public OnlineTranslationTarget arg6;

    @Override
    public final Object invoke() {
        return LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1.publishTranslation(
                owner,
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6
        );
    }
}
