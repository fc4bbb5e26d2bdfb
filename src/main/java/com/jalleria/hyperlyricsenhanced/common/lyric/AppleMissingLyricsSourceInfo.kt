package com.jalleria.hyperlyricsenhanced.common.lyric

/** Where missing lyrics were found: the source that had them and what each source tried did. */
data class AppleMissingLyricsSourceInfo(
    val sourceName: String,
    val statuses: List<AppleMissingLyricsSourceStatus>,
)
