@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only tagName is required; absent flags decode as false and absent text as null. Its serializer is
 * the decompiled one beside it ("tag_name", ...), which calls the plugin's members javac cannot
 * see, so the class declares them itself.
 */
@Serializable(with = GitHubReleaseSerializer::class)
internal data class GitHubRelease(
    val tagName: String,
    val name: String? = null,
    val body: String? = null,
    val draft: Boolean = false,
    val prerelease: Boolean = false
) {
    constructor(
        seen: Int, tagName: String?, name: String?, body: String?, draft: Boolean, prerelease: Boolean,
        marker: SerializationConstructorMarker?,
    ) : this(
        seen.also { if (it and 1 == 0) throwMissingFieldException(it, 1, GitHubReleaseSerializer.instance.descriptor) }.let { tagName!! },
        name, body, draft, prerelease,
    )

    companion object {
        @JvmStatic fun `write$Self$app`(self: GitHubRelease, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.tagName)
            output.encodeNullableSerializableElement(desc, 1, String.serializer().nullable, self.name)
            output.encodeNullableSerializableElement(desc, 2, String.serializer().nullable, self.body)
            output.encodeBooleanElement(desc, 3, self.draft)
            output.encodeBooleanElement(desc, 4, self.prerelease)
        }
    }
}
