/*
 * Models the serializable JSON request body: shared string parameters under comm and exactly one
 * request module under the key req_0.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * QQ 音乐接口请求体，由公共参数 comm 与请求模块 req_0 组成。
 */
@Serializable
internal data class QmRequestBody(
    val comm: Map<String, String>,
    @SerialName("req_0")
    val req0: QmRequestModule,
) {
    /**
     * Each call builds a new string-to-string map serializer, matching the type of comm.
     */
    companion object {
        /** The serializer of [comm] (ScreenFactory 2). */
        @JvmStatic fun fieldSerializer(): KSerializer<*> = MapSerializer(String.serializer(), String.serializer())
    }
}
