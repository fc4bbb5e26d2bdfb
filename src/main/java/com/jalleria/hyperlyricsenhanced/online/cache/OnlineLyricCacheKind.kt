/*
 * Names the four categories of online lyric cache entries.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

internal enum class OnlineLyricCacheKind {
    SEARCH,
    METADATA,
    LYRICS,
    CATALOG,
}
