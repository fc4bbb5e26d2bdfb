package com.jalleria.hyperlyricsenhanced.timeline.model

import java.util.Locale

/**
 * The track a player's media session says is playing: its package, the player's media id and the
 * metadata. [polluted] marks metadata the player filled with something other than the song (an ad,
 * a lyric line in the title).
 */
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
    /** Title, artist and duration, trimmed and lower-cased: the key a song of this track is filed under. */
    fun normalizedKey(): String =
        listOf(title.trim(), artist.trim(), durationMs.toString()).joinToString("|").lowercase(Locale.ROOT)

    /** The same track of the same player: equal media ids when both have one, else equal keys. */
    fun matches(other: TrackIdentity): Boolean {
        if (packageName != other.packageName) return false
        if (!mediaId.isNullOrEmpty() && !other.mediaId.isNullOrEmpty()) return mediaId == other.mediaId
        return normalizedKey() == other.normalizedKey()
    }
}
