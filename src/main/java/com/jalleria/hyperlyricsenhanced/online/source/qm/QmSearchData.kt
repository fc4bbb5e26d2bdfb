/*
 * Wraps an optional search body, which is null when the payload omits it.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.Serializable

@Serializable
internal data class QmSearchData(
    val body: QmSearchBody? = null,
)
