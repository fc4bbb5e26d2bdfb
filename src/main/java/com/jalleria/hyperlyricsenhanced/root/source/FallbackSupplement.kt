/*
 * Bundles an optional song, two optional timed-lyric line lists and a required mode string into
 * one value.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import unnamed.TimedLyricLine

/**
 * Any of the three nullable fields may be null independently of the others.
 */
data class FallbackSupplement(
    val song: Song?,
    val enrichedLrcLines: List<TimedLyricLine>?,
    val supplementLrcLines: List<TimedLyricLine>?,
    val buildMode: String
)
