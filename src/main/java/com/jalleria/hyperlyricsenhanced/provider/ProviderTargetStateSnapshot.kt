@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.provider

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import unnamed.ProviderTargetStateSnapshotSerializer
import unnamed.ScreenFactory

/**
 * What the provider apps' state files said when ProviderTargetStateCache last read them, by plugin
 * id: the bad build fingerprints, the highest loaded version code and the version name noted with
 * it. Its serializer is the decompiled one beside it (see ProviderCatalogModels.kt).
 */
@Serializable(with = ProviderTargetStateSnapshotSerializer::class)
data class ProviderTargetStateSnapshot(
    val badVersionsByPlugin: Map<String, Set<Int>> = emptyMap(),
    val loadedVersionByPlugin: Map<String, Int> = emptyMap(),
    val loadedVersionNameByPlugin: Map<String, String> = emptyMap(),
) {
    /** The serializer's constructor: an element whose mask bit is clear keeps its default. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, bad: Map<*, *>?, loaded: Map<*, *>?, names: Map<*, *>?, marker: SerializationConstructorMarker?) : this(
        if (seen and 1 == 0) emptyMap() else bad as Map<String, Set<Int>>,
        if (seen and 2 == 0) emptyMap() else loaded as Map<String, Int>,
        if (seen and 4 == 0) emptyMap() else names as Map<String, String>,
    )

    companion object {
        @JvmField val EMPTY = ProviderTargetStateSnapshot()

        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), SetSerializer(Int.serializer())) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), Int.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION, ScreenFactory(0) as () -> KSerializer<*>),
        )

        /** The serializer of [loadedVersionNameByPlugin] (ScreenFactory 0). */
        @JvmStatic fun stringStringMapSerializer(): KSerializer<*> = MapSerializer(String.serializer(), String.serializer())

        /** Writes the maps that are not empty, or all when the format encodes defaults. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun `write$Self$app`(self: ProviderTargetStateSnapshot, output: CompositeEncoder, desc: SerialDescriptor) {
            val values = listOf(self.badVersionsByPlugin, self.loadedVersionByPlugin, self.loadedVersionNameByPlugin)
            values.forEachIndexed { index, value ->
                if (output.shouldEncodeElementDefault(desc, index) || value.isNotEmpty()) {
                    output.encodeSerializableElement(desc, index, `$childSerializers`[index].value as KSerializer<Map<String, Any>>, value)
                }
            }
        }
    }
}
