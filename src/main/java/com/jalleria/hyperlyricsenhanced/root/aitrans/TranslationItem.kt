/*
 * Pairs an integer index with a trans string, serializable by kotlinx.serialization.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

@Serializable
data class TranslationItem (val index: Int, val trans: String)
