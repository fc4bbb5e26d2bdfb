/*
 * A two-argument Kotlin callback that applies a prepared online translation. The source, an int,
 * the song, the selection, the publication stage and the target are fixed at construction. The
 * snapshot and the prepared translation arrive with each call.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;

import kotlin.jvm.functions.Function2;

public final class OnlineTranslationApplyCallback implements Function2 {
    public final int arg0;
    public final LyriconSource arg1;
    public final Song arg2;
    public final OnlineTranslationSelection arg3;
    public final LyriconSource.OnlineTranslationPublicationStage arg4;
    public final OnlineTranslationTarget owner;

    /**
     * The constructor takes the source first and the int second, which is the reverse of their
     * field order. Callers must follow this parameter order.
     */
    public OnlineTranslationApplyCallback(
            LyriconSource arg1,
            int arg0,
            Song arg2,
            OnlineTranslationSelection arg3,
            LyriconSource.OnlineTranslationPublicationStage arg4,
            OnlineTranslationTarget owner
    ) {
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object arg0Object, Object arg1Object) {
        // Both casts happen before the call, so a wrong argument type throws ClassCastException
        // before applyPreparedTranslation runs.
        TranslationApplySnapshot snapshot = (TranslationApplySnapshot) arg0Object;
        PreparedOnlineTranslation translation = (PreparedOnlineTranslation) arg1Object;
        // Forwarded in this order: source, int, song, selection, stage, snapshot, translation, and
        // lastly the target.
        return LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1.applyPreparedTranslation(
                arg1,
                arg0,
                arg2,
                arg3,
                arg4,
                snapshot,
                translation,
                owner
        );
    }
}
