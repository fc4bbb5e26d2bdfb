/*
 * Pairs an integer index with a text string, serializable by kotlinx.serialization.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

@Serializable
data class TranslationRequestItem(val index: Int, val text: String)
