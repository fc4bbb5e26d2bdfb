package com.jalleria.hyperlyricsenhanced.common.lyric

/** What one online source did for a song: searched, matched, whether word-timed, and how many lines. */
data class AppleMissingLyricsSourceStatus(
    val sourceName: String,
    val searched: Boolean,
    val matched: Boolean,
    val wordTimed: Boolean,
    val lineCount: Int,
)
