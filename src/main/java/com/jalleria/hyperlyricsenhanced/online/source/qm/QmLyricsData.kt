/*
 * Lyrics payload of three strings; any field missing from the JSON decodes as empty.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.Serializable

@Serializable
internal data class QmLyricsData(
    val lyric: String = "",
    val trans: String = "",
    val roma: String = "",
)
