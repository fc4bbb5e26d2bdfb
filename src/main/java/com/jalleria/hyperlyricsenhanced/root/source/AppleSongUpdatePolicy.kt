package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf

/** Metadata keys of an Apple Music song's missing-lyrics supplement (AppleMetadataFlowDiagnostics logs them). */
private const val KEY_SUPPLEMENT = "appleMissingLyricsSupplement"
private const val KEY_SUPPLEMENT_SOURCE = "appleMissingLyricsSource"
private const val KEY_ALBUM = "album"
private const val KEY_ORIGINAL_TITLE = "appleOriginalTitle"
private const val KEY_ORIGINAL_ARTIST = "appleOriginalArtist"

/** Whether the song's lines came from a missing-lyrics supplement: its flag, or a lyrics source other than Apple's own. */
private fun Song.isMissingLyricsSupplement(): Boolean = metadata?.getString(KEY_SUPPLEMENT) != null ||
    metadata?.getString(KEY_SUPPLEMENT_SOURCE)?.let { it != OnlineSourceOverride.APPLE_NATIVE } == true

private fun Song.withMetadata(entries: Map<String, String>): Song =
    copy(metadata = lyricMetadataOf(*entries.map { (key, value) -> key to value }.toTypedArray()).takeIf { entries.isNotEmpty() })

/** How a newer version of the shown Apple Music track replaces the current one. */
internal object AppleSongUpdatePolicy {
    /**
     * Whether the current lines stay: the newer version brings none while the current one has
     * some, its own or, with [lyricsSupplementSource], a missing-lyrics supplement's.
     */
    fun shouldPreserveCurrentLyrics(current: Song, incoming: Song, lyricsSupplementSource: Boolean): Boolean =
        incoming.lyrics.isNullOrEmpty() && !current.lyrics.isNullOrEmpty() &&
            (lyricsSupplementSource || !current.isMissingLyricsSupplement())

    /** The current lines under the newer version's title, artist, duration and metadata; null when nothing changes. */
    fun refreshDisplayMetadata(current: Song, incoming: Song): Song? = current.copy(
        name = incoming.name ?: current.name,
        artist = incoming.artist ?: current.artist,
        duration = incoming.duration.takeIf { it > 0 } ?: current.duration,
        metadata = incoming.metadata ?: current.metadata,
    ).takeIf { it != current }
}

/** Whether an Apple Music song's original-language title or artist changed between two versions of the track. */
internal object AppleOnlineTranslationRequestPolicy {
    fun originalMetadataChanged(previous: Song?, incoming: Song?): Boolean {
        val title = incoming?.metadata?.getString(KEY_ORIGINAL_TITLE)
        val artist = incoming?.metadata?.getString(KEY_ORIGINAL_ARTIST)
        // A version without them keeps the previous ones (mergeRetainedSongDisplayMetadata): no change.
        if (title == null && artist == null) return false
        return title != previous?.metadata?.getString(KEY_ORIGINAL_TITLE) ||
            artist != previous?.metadata?.getString(KEY_ORIGINAL_ARTIST)
    }
}

/**
 * [supplement], a newer version of this track, with this version's missing-lyrics supplement: the
 * supplement keys it lacks, [currentLyricsSource] (the source confirmed for the track) as the
 * lyrics' source, this version's lines when it brings none and [supplementLyricsTransferred], and
 * this version's album unless [preserveSupplementAlbum].
 */
internal fun Song.mergeMissingLyricsSupplementMetadata(
    supplement: Song,
    supplementLyricsTransferred: Boolean,
    currentLyricsSource: String?,
    preserveSupplementAlbum: Boolean,
): Song {
    if (!isMissingLyricsSupplement() && currentLyricsSource == null) return supplement
    val entries = LinkedHashMap(supplement.metadata.orEmpty())
    listOf(KEY_SUPPLEMENT, KEY_SUPPLEMENT_SOURCE).forEach { key -> metadata?.getString(key)?.let { entries.putIfAbsent(key, it) } }
    currentLyricsSource?.let { entries[KEY_SUPPLEMENT_SOURCE] = it }
    if (!preserveSupplementAlbum) metadata?.getString(KEY_ALBUM)?.let { entries[KEY_ALBUM] = it }
    val merged = supplement.withMetadata(entries)
    return if (supplementLyricsTransferred && supplement.lyrics.isNullOrEmpty() && isMissingLyricsSupplement()) merged.copy(lyrics = lyrics) else merged
}

/** This song with the original-language title and artist that [current] had and [incoming] lacks. */
internal fun Song.mergeRetainedSongDisplayMetadata(current: Song, incoming: Song): Song? {
    val retained = listOf(KEY_ORIGINAL_TITLE, KEY_ORIGINAL_ARTIST).mapNotNull { key ->
        current.metadata?.getString(key)?.takeIf { incoming.metadata?.getString(key) == null }?.let { key to it }
    }
    if (retained.isEmpty()) return this
    return withMetadata(LinkedHashMap(metadata.orEmpty()).apply { retained.forEach { (key, value) -> putIfAbsent(key, value) } })
}
