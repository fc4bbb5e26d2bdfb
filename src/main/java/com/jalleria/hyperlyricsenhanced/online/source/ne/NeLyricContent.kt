/*
 * Serializable lyric holder; lyric becomes null when the field is absent.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeLyricContent(
    val lyric: String? = null,
)
