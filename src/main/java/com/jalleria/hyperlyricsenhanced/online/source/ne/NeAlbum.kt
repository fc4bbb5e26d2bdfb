/*
 * Serializable album record; picUrl defaults to an empty string when absent.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeAlbum(
    val name: String,
    val picUrl: String = "",
)
