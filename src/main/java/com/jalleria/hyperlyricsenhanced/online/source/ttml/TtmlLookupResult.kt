/*
 * Pairs an optional match with whether a search actually ran.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ttml

data class TtmlLookupResult(
    val match: TtmlLyricMatch?,
    val searched: Boolean
)
