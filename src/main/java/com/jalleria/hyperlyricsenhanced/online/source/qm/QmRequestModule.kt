/*
 * Describes one serializable request module: method and module names plus a param map of arbitrary
 * JSON values, allowing nested objects and numbers.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class QmRequestModule(
    val method: String,
    val module: String,
    val param: Map<String, JsonElement>,
) {
    /**
     * Builds a new map serializer on each call, matching the key and value types of param.
     */
    companion object {
        /** The serializer of [param] (ScreenFactory 3). */
        @JvmStatic fun fieldSerializer(): KSerializer<*> = MapSerializer(String.serializer(), JsonElement.serializer())
    }
}
