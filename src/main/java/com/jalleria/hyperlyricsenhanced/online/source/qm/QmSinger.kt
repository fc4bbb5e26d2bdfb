/*
 * Serializable singer record that carries only the singer's name.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.Serializable

@Serializable
data class QmSinger(
    val name: String,
)
