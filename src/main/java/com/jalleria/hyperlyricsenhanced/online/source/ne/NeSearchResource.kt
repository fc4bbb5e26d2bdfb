/*
 * Serializable search resource entry; the baseInfo field has no default, so each entry must carry
 * one.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

@Serializable
internal data class NeSearchResource(
    val baseInfo: NeBaseInfo,
)
