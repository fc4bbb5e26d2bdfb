/*
 * Serializable cache listing: per-song summaries plus a total byte count.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import kotlinx.serialization.Serializable

@Serializable
data class OnlineLyricCacheSnapshot(
    val songs: List<OnlineLyricCacheSongSummary>,
    val totalBytes: Long,
)
