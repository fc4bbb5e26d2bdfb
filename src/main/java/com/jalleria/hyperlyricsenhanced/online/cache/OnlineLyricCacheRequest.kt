/*
 * Bundles a song with a set of sources whose misses to retry; none by default.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import com.jalleria.hyperlyricsenhanced.online.model.Source

data class OnlineLyricCacheRequest(
    val song: OnlineLyricCacheSong,
    val retryMissSources: Set<Source> = emptySet(),
)
