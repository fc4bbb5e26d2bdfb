/*
 * Holds one matched TTML lyric: its source, its id within that source, a hash, the raw text and
 * the parsed form.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ttml

import com.jalleria.hyperlyricsenhanced.online.model.Source

data class TtmlLyricMatch(
    val source: Source,
    val sourceLyricId: String,
    val sha256: String,
    val rawTtml: String,
    val parsed: TtmlParsedLyrics
)
