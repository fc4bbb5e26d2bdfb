package com.jalleria.hyperlyricsenhanced.root.source

import unnamed.LyricLine

/**
 * Time-orders a lyric list for the translation matcher (see [OnlineTranslationMatcher.apply]).
 */
internal val ONLINE_TRANSLATION_MATCHER_APPLY_COMPARATOR =
    Comparator<LyricLine> { a, b -> compareValues(a.timeMs, b.timeMs) }
