package com.jalleria.hyperlyricsenhanced.online.model

/** One song a source found; [duration] is in milliseconds, [extras] carries source-specific ids. */
data class SongSearchResult(
    val id: String,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val source: Source,
    val date: String = "",
    val trackerNumber: String = "",
    val picUrl: String = "",
    val extras: Map<String, String> = emptyMap(),
)
