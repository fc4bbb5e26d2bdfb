/*
 * Serializable per-source cache statistics: hit and miss counts, stored size in bytes, and an
 * optional match score and word-timing flag.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import kotlinx.serialization.Serializable

@Serializable
data class OnlineLyricCacheSourceStats(
    val source: String,
    val hits: Int,
    val misses: Int,
    val sizeBytes: Long,
    /** 匹配分数；可能缺失 */
    val score: Int? = null,
    /** 该版本是否为逐字时轴；可能缺失 */
    val wordTimed: Boolean? = null,
)
