package com.jalleria.hyperlyricsenhanced.online.cache

import kotlinx.serialization.Serializable

/**
 * Cache-management selection of lyric [tags] and [sources]; both are optional.
 */
@Serializable
data class OnlineLyricCacheSelection(
    val tags: Set<String>? = null,
    val sources: Set<String>? = null,
)
