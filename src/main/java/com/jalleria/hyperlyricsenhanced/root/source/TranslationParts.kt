/*
 * Pairs a translation's main text with optional background text, which may be null.
 */
package com.jalleria.hyperlyricsenhanced.root.source

data class TranslationParts(
    val main: String,
    val background: String?
)
