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
     * Whether the current lines stay: the newer version of the [sameTrack] brings none while the
     * current one has some, its own or, with [lyricsSupplementSource], a missing-lyrics supplement's.
     */
    fun shouldPreserveCurrentLyrics(current: Song, incoming: Song, lyricsSupplementSource: Boolean = false, sameTrack: Boolean = true): Boolean =
        sameTrack && incoming.lyrics.isNullOrEmpty() && !current.lyrics.isNullOrEmpty() &&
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

    /** Whether the song's original-language title is asked for, and whether the online search waits for it. */
    data class OriginalMetadataLookupPlan(val requestOriginalMetadata: Boolean, val waitForResult: Boolean)

    /**
     * The request is made when needed; the search does not wait, since only Apple Music's next
     * version of the song brings the answer (originalMetadataChanged then searches again).
     */
    fun originalMetadataLookupPlan(needRequestOriginalMetadata: Boolean) =
        OriginalMetadataLookupPlan(requestOriginalMetadata = needRequestOriginalMetadata, waitForResult = false)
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

/** The song's original-language title, when Apple Music gave one. */
internal fun Song.originalTitle(): String? = metadata?.getString(KEY_ORIGINAL_TITLE)

/** This song as a missing-lyrics supplement whose lines came from [source]. */
internal fun Song.asMissingLyricsSupplement(source: String): Song =
    withMetadata(LinkedHashMap(metadata.orEmpty()).apply { put(KEY_SUPPLEMENT, "true"); put(KEY_SUPPLEMENT_SOURCE, source) })

/**
 * The Apple Music song [incomingSong] merged with [previousSong], a version of the same track
 * ([sameTrack]): a report of another source than the [confirmedLyricsSource] is stale and leaves
 * the previous song; the confirmed supplement keeps its lines over native ones it replaced
 * ([replacedUntimedNative], [preferLineToWord]); with [alwaysShowSource] Apple's own lines are
 * marked as Apple's.
 */
internal fun mergeMissingLyricsSupplementMetadata(
    previousSong: Song?,
    incomingSong: Song?,
    sameTrack: Boolean,
    confirmedLyricsSource: String?,
    alwaysShowSource: Boolean,
    replacedUntimedNative: Boolean,
    preferLineToWord: Boolean,
): Song? {
    if (!sameTrack || previousSong == null || incomingSong == null) return incomingSong
    val reported = incomingSong.metadata?.getString(KEY_SUPPLEMENT_SOURCE)
    if (confirmedLyricsSource != null && reported != null && reported != confirmedLyricsSource) return previousSong
    val keepSupplement = confirmedLyricsSource != null && confirmedLyricsSource != OnlineSourceOverride.APPLE_NATIVE &&
        previousSong.isMissingLyricsSupplement() && (replacedUntimedNative || preferLineToWord)
    val source = confirmedLyricsSource ?: OnlineSourceOverride.APPLE_NATIVE.takeIf { alwaysShowSource && !previousSong.isMissingLyricsSupplement() }
    val merged = previousSong.mergeMissingLyricsSupplementMetadata(incomingSong, supplementLyricsTransferred = true, currentLyricsSource = source, preserveSupplementAlbum = false)
    return if (keepSupplement && !incomingSong.isMissingLyricsSupplement()) merged.copy(lyrics = previousSong.lyrics) else merged
}

/** [song] with the original-language title and artist [previousSong] had and [incomingSong], the same track, lacks. */
internal fun LyriconSource.mergeRetainedSongDisplayMetadata(song: Song?, previousSong: Song?, incomingSong: Song?): Song? {
    if (song == null || previousSong == null || incomingSong == null || !isSameTrack(previousSong, incomingSong)) return song
    return song.mergeRetainedSongDisplayMetadata(previousSong, incomingSong)
}

/** Whether [song] is a missing-lyrics supplement (the Apple Music handling's form). */
internal fun LyriconSource.isMissingLyricsSupplement(song: Song?): Boolean = song?.isMissingLyricsSupplement() == true
