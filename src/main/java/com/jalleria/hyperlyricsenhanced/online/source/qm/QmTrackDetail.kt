package com.jalleria.hyperlyricsenhanced.online.source.qm

/** A QQ Music song's details as the song detail module gives them. */
data class QmTrackDetail(
    val id: Long,
    val name: String,
    val singers: List<String>,
    val albumName: String,
    val albumMid: String,
    val durationMs: Long,
    val publicTime: String,
    val indexAlbum: Int,
)
