/*
 * Pairs a cached song with its last-use time and per-source stats.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import kotlinx.serialization.Serializable

@Serializable
data class OnlineLyricCacheSongSummary(
    val song: OnlineLyricCacheSong,
    val usedAtMs: Long,
    val sources: List<OnlineLyricCacheSourceStats>,
    val lastUsed: OnlineLyricCacheLastUsed = OnlineLyricCacheLastUsed(),
) {
    /**
     * Recomputed on each read; no sources gives 0.
     */
    val sizeBytes: Long
        get() = sources.sumOf { it.sizeBytes }
}
