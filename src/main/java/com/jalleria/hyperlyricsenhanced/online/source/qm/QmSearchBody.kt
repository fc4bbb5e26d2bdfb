package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "item_song" fills songs; an absent key gives an empty list.
 */
@Serializable
internal data class QmSearchBody(
    @SerialName("item_song")
    val songs: List<QmSongItem> = emptyList(),
)
