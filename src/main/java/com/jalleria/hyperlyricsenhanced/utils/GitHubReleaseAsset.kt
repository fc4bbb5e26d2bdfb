@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only each asset's name is kept from the release data. Its serializer is the decompiled one beside
 * it, which calls the plugin's members javac cannot see, so the class declares them itself.
 */
@Serializable(with = GitHubReleaseAssetSerializer::class)
internal data class GitHubReleaseAsset(
    val name: String
) {
    constructor(seen: Int, name: String?, marker: SerializationConstructorMarker?) :
        this(seen.also { if (it and 1 == 0) throwMissingFieldException(it, 1, GitHubReleaseAssetSerializer.instance.descriptor) }.let { name!! })

    companion object {
        @JvmStatic fun `write$Self$app`(self: GitHubReleaseAsset, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.name)
        }
    }
}
