/*
 * Serializable wrapper whose required simpleSongData field is decoded as an NeSongData.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeBaseInfo(
    val simpleSongData: NeSongData,
)
