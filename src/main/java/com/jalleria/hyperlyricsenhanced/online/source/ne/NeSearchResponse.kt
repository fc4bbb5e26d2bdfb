/*
 * Serializable top-level search reply: code defaults to zero, and data stays null when the field
 * is missing.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeSearchResponse(
    val code: Int = 0,
    val data: NeSearchData? = null,
)
