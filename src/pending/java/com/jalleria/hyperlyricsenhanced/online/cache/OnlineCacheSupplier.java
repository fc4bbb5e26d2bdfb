/*
 * Zero-argument supplier that returns one of eight cache serializers, chosen by the selector fixed
 * at construction. It covers the word lists on CachedLine, four lyric parts on CachedLyrics, and
 * the source and extras on CachedSong.
 */
package com.jalleria.hyperlyricsenhanced.online.cache;

import kotlin.jvm.functions.Function0;

public final class OnlineCacheSupplier implements Function0 {
    public final int selector;

    public OnlineCacheSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return OnlineLyricCacheCodec.CachedLine.secondaryWordsSerializer();
            case 1:
                return OnlineLyricCacheCodec.CachedLine.wordsSerializer();
            case 2:
                return OnlineLyricCacheCodec.CachedLyrics.tagsSerializer();
            case 3:
                return OnlineLyricCacheCodec.CachedLyrics.originalSerializer();
            case 4:
                return OnlineLyricCacheCodec.CachedLyrics.translatedSerializer();
            case 5:
                return OnlineLyricCacheCodec.CachedLyrics.romanizationSerializer();
            case 6:
                return OnlineLyricCacheCodec.CachedSong.sourceSerializer();
            // Selectors 0 to 6 each map to one case. Every other value, including negatives and
            // anything above 7, returns extrasSerializer.
            default:
                return OnlineLyricCacheCodec.CachedSong.extrasSerializer();
        }
    }

}
