/*
 * Serializable album record with a required name; mid becomes empty when the JSON omits it.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.Serializable

@Serializable
internal data class QmAlbum(
    val name: String,
    val mid: String = "",
)
