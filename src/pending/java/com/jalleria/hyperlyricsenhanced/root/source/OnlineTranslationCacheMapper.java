/*
 * A one-argument Kotlin function. It passes each AppleMissingLyricsSourceStatus, together with a
 * shared ConcurrentHashMap and a Source, to one of two recording calls, chosen by the constructor
 * that built it.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus;
import com.jalleria.hyperlyricsenhanced.online.model.Source;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class OnlineTranslationCacheMapper implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public ConcurrentHashMap owner;
    public Source arg0;

    /**
     * Sets kind 1 but leaves owner and arg0 null. Both are forwarded as they are, so assign them
     * before invoke.
     */
    public OnlineTranslationCacheMapper() {
        this.kind = 1;
    }

    public OnlineTranslationCacheMapper(ConcurrentHashMap owner, Source arg0) {
        this.kind = 0;
        this.owner = owner;
        this.arg0 = arg0;
    }

    @Override
    public final Object invoke(Object argumentObject) {
        // Both branches take the same three arguments and differ only in the method they call. A
        // non-status argument throws ClassCastException in either branch.
        switch (kind) {
            case 0:
                return LyriconSourceOnlineTranslationKt$scheduleOnlineTranslation$1.recordSourceStatus(
                        owner,
                        arg0,
                        (AppleMissingLyricsSourceStatus) argumentObject
                );
            default:
                return LyriconSourceOnlineTranslationKt$scheduleOnlineTranslation$1$1$2.putLyricsSourceStatus(
                        owner,
                        arg0,
                        (AppleMissingLyricsSourceStatus) argumentObject
                );
        }
    }
}
