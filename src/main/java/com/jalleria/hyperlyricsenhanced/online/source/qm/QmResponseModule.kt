/*
 * Serializable envelope pairing a numeric status code with an optional payload of any type, with
 * both defaulting when absent.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.Serializable

@Serializable
internal data class QmResponseModule<T>(
    val code: Int = 0,
    val data: T? = null,
)
