/*
 * Serializable artist record; decoding fails if the required name field is missing.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeArtist(
    val name: String,
)
