/*
 * Serializable search payload holding an optional resource list and a total count, both defaulting
 * when absent.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeSearchData(
    val resources: List<NeSearchResource>? = null,
    val totalCount: Int = 0,
)
