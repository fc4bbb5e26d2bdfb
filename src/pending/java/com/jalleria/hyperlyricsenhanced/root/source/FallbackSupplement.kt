package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import unnamed.LyricLine2

/**
 * Equality and copy cover all four fields, lists compared element-wise.
 */
data class FallbackSupplement(
    val song: Song?,
    val enrichedLrcLines: List<LyricLine2>?,
    val supplementLrcLines: List<LyricLine2>?,
    val buildMode: String
)
