/*
 * Groups three strings, title, artist and label, into one immutable value compared by content.
 */
package com.jalleria.hyperlyricsenhanced.online

data class SearchMetadata(
    val title: String,
    val artist: String,
    val label: String,
)
