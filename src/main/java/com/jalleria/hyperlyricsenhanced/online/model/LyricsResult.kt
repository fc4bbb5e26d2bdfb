package com.jalleria.hyperlyricsenhanced.online.model

/** Lyrics of one song: timed [original] lines, with translation and romanization where a source has them. */
data class LyricsResult(
    val tags: Map<String, String>,
    val original: List<LyricsLine>,
    val translated: List<LyricsLine>? = null,
    val romanization: List<LyricsLine>? = null,
)
