package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.Serializable

/** One song of a QQ Music search; [interval] is its length in seconds. */
@Serializable
internal data class QmSongItem(
    val id: Long = 0,
    val mid: String = "",
    val name: String = "",
    val singer: List<QmSinger> = emptyList(),
    val album: QmAlbum? = null,
    val interval: Long = 0,
)
