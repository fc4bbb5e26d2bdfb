/*
 * Holds a release's tag and asset list, and supplies the members its custom serializer calls: a
 * constructor fed a bitmask of seen fields for decoding, and a static writer for encoding. Bit 1
 * stands for tagName and bit 2 for assets, matching element indices 0 and 1 in the writer.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A missing assets field decodes as an empty list; tagName is required. Its serializer is the
 * decompiled one beside it ("tag_name", "assets"), which calls the plugin's members javac cannot
 * see, so the class declares them itself.
 */
@Serializable(with = GitHubLatestReleaseSerializer::class)
internal data class GitHubLatestRelease(
    val tagName: String,
    val assets: List<GitHubReleaseAsset> = emptyList()
) {
    /**
     * If bit 1 is clear, this throws the missing-field error. With seen = 1 the assets default to
     * an empty list; with seen = 3 the decoded list is cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, tagName: String?, assets: List<*>?, marker: SerializationConstructorMarker?) : this(
        seen.also { if (it and 1 == 0) throwMissingFieldException(it, 1, GitHubLatestReleaseSerializer.instance.descriptor) }.let { tagName!! },
        if (seen and 2 == 0) emptyList() else assets as List<GitHubReleaseAsset>,
    )

    companion object {
        // Index 0 is null because the string needs no child serializer. PUBLICATION lets racing
        // threads each build the value, but only the first result is kept.
        @Suppress("UNCHECKED_CAST")
        @JvmField val `$childSerializers`: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION, LatestReleaseFetcher() as () -> KSerializer<*>))

        @JvmStatic fun getAssetsSerializer(): KSerializer<*> = ListSerializer(GitHubReleaseAssetSerializer.instance)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun `write$Self$app`(self: GitHubLatestRelease, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.tagName)
            // Assets are always written, even when the list is empty.
            output.encodeSerializableElement(desc, 1, `$childSerializers`[1]!!.value as KSerializer<List<GitHubReleaseAsset>>, self.assets)
        }
    }
}
