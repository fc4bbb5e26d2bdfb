package com.jalleria.hyperlyricsenhanced.provider

/**
 * A provider's report of the track after the current one. A clear frame says there is none (for
 * the current track, or for the whole player when the current track's fields are empty).
 */
data class OfficialProviderNextTrackFrame(
    val clear: Boolean,
    val currentId: String,
    val currentTitle: String,
    val currentArtist: String,
    val nextId: String = "",
    val nextTitle: String = "",
    val nextArtist: String = "",
    val nextAlbum: String = "",
    val nextDurationMs: Long = 0L,
)
