/*
 * Generic envelope that reads the reply's "req_0" key into a typed QmResponseModule.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class QmBaseWrapper<T>(
    @SerialName("req_0")
    val req0: QmResponseModule<T>,
)
