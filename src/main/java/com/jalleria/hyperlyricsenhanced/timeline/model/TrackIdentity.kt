@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalSerializationApi::class)

package com.jalleria.hyperlyricsenhanced.timeline.model

import java.util.Locale
import kotlin.math.abs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.TrackIdentitySerializer

/**
 * The track a player's media session says is playing: its package, the player's media id and the
 * metadata. [polluted] marks metadata the player filled with something other than the song (an ad,
 * a lyric line in the title).
 */
@Serializable(with = TrackIdentitySerializer::class)
data class TrackIdentity(
    val packageName: String,
    val mediaId: String? = null,
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val durationMs: Long = 0L,
    val polluted: Boolean = false,
    val trackToken: String? = null,
) {
    /** The first commit's serializer's constructor: [seen] has bit n set for each element read; a default fills the others. */
    constructor(
        seen: Int, packageName: String?, mediaId: String?, title: String?, artist: String?, album: String?,
        durationMs: Long, polluted: Boolean, trackToken: String?, marker: SerializationConstructorMarker?,
    ) : this(
        packageName.also { if (seen and 1 == 0) throwMissingFieldException(seen, 1, TrackIdentitySerializer.INSTANCE.descriptor) }!!,
        if (seen and 2 == 0) null else mediaId, if (seen and 4 == 0) "" else title!!, if (seen and 8 == 0) "" else artist!!,
        if (seen and 16 == 0) "" else album!!, if (seen and 32 == 0) 0L else durationMs, seen and 64 != 0 && polluted,
        if (seen and 128 == 0) null else trackToken,
    )

    /** Title, artist and duration, trimmed and lower-cased: the key a song of this track is filed under. */
    fun normalizedKey(): String =
        listOf(title.trim(), artist.trim(), durationMs.toString()).joinToString("|").lowercase(Locale.ROOT)

    /**
     * The same track of the same player: equal media ids when both have one, else equal keys but for
     * lengths under 1.5 s apart (MediaSessionOnlineFallbackPolicy.sameLookupTrack's tolerance).
     */
    fun matches(other: TrackIdentity): Boolean {
        if (packageName != other.packageName) return false
        if (!mediaId.isNullOrEmpty() && !other.mediaId.isNullOrEmpty()) return mediaId == other.mediaId
        return copy(durationMs = 0).normalizedKey() == other.copy(durationMs = 0).normalizedKey() && abs(durationMs - other.durationMs) < 1_500
    }

    companion object {
        /** Writes each element the serializer's descriptor names; a default is left out unless the format asks for it. */
        @JvmStatic fun `write$Self$app`(self: TrackIdentity, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.packageName)
            if (output.shouldEncodeElementDefault(desc, 1) || self.mediaId != null) output.encodeNullableSerializableElement(desc, 1, String.serializer().nullable, self.mediaId)
            if (output.shouldEncodeElementDefault(desc, 2) || self.title != "") output.encodeStringElement(desc, 2, self.title)
            if (output.shouldEncodeElementDefault(desc, 3) || self.artist != "") output.encodeStringElement(desc, 3, self.artist)
            if (output.shouldEncodeElementDefault(desc, 4) || self.album != "") output.encodeStringElement(desc, 4, self.album)
            if (output.shouldEncodeElementDefault(desc, 5) || self.durationMs != 0L) output.encodeLongElement(desc, 5, self.durationMs)
            if (output.shouldEncodeElementDefault(desc, 6) || self.polluted) output.encodeBooleanElement(desc, 6, self.polluted)
            if (output.shouldEncodeElementDefault(desc, 7) || self.trackToken != null) output.encodeNullableSerializableElement(desc, 7, String.serializer().nullable, self.trackToken)
        }
    }
}
