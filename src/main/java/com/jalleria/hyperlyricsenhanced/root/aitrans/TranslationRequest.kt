/*
 * Wraps a list of TranslationRequestItem entries under one serializable lyrics field.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

@Serializable
data class TranslationRequest(
    val lyrics: List<TranslationRequestItem>
)
