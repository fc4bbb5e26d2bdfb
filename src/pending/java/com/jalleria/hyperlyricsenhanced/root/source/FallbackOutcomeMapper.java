/*
 * A one-argument Kotlin function with no fields besides kind. kind picks one of six calls over
 * fallback results: a TTML lookup match, a fetch outcome with lines, an Apple source status, a
 * translation candidate mapping, and two song tests.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLookupResult;

import kotlin.jvm.functions.Function1;

public final class FallbackOutcomeMapper implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;

    public FallbackOutcomeMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is cast differently for each kind. For example, kind 3 given a Song throws
     * ClassCastException before any call is made.
     */
    @Override
    public final Object invoke(Object argumentObject) {
        switch (kind) {
            case 0:
                return LyriconSourceFallbackKt$fetchAppleLyricsOutcome$raceTtmlAgainstSearch$2.hasMatch((TtmlLookupResult) argumentObject);
            case 1:
                return LyriconSourceFallbackKt$fetchAppleLyricsOutcome$raceTtmlAgainstSearch$2.hasLines((OnlineLyricTargeter.FetchOutcome) argumentObject);
            case 2:
                return LyriconSourceFallbackKt$scheduleFallback$1$worker$1.checkSourceStatus((AppleMissingLyricsSourceStatus) argumentObject);
            case 3:
                return LyriconSourceOnlineTranslationKt$scheduleOnlineTranslation$1.mapCandidate((OnlineTranslationSelector.Candidate) argumentObject);
            case 4:
                return MediaSessionLyricsFetcher$fetchRacing$final$1.isSongAvailable((Song) argumentObject);
            // Every kind from 5 up, and any negative kind, takes the isSongPresent branch.
            default:
                return MediaSessionLyricsFetcher$fetchRacing$final$1.isSongPresent((Song) argumentObject);
        }
    }
}
