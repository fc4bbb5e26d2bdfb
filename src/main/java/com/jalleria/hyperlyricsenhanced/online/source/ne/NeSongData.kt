package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

/** A NetEase song: artists [ar], album [al] and duration [dt] in milliseconds. */
@Serializable
internal data class NeSongData(
    val id: Long,
    val name: String,
    val ar: List<NeArtist> = emptyList(),
    val al: NeAlbum? = null,
    val dt: Long = 0,
)
