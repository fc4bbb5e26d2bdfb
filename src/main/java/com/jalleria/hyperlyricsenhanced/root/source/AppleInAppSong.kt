/*
 * Holds the state of one in-app Apple track: the song on display, its last non-supplement version,
 * whether native lyrics are confirmed, the last published song and the confirmed lyrics source.
 * accept is called for each incoming song. A match on the same track merges metadata and may keep
 * the current lyrics, while any other song resets everything first. The manual-selection state,
 * translation request and fallback are shared with target, so every reset here also cancels and
 * empties what target uses. claimFor hands the state off and clears it, and adopt installs
 * handed-over state.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.source.AppleManualSourceRequestState.Selection

/**
 * The default clock gives monotonic milliseconds, and it is passed only to the fetch cache.
 */
internal class AppleInAppSong(
    clockMs: () -> Long = { System.nanoTime() / 1_000_000L }
) {

    enum class Update {
        CLEARED,
        NEW_TRACK,
        SAME_TRACK
    }

    // originalMetadataChanged is set only on the SAME_TRACK path and stays false for CLEARED and
    // NEW_TRACK.
    data class Accepted(
        val update: Update,
        val originalMetadataChanged: Boolean = false
    )

    data class Claim(
        val selection: Selection?,
        val lyricsSelection: ConfirmedLyricsSourceSelection?,
        val supplementSong: Song?
    )

    private val manual = AppleManualSourceRequestState()
    private val request =
        OnlineTranslationRequest<LyriconSource.PendingOnlineTranslationCommit>()
    private val fallbackRequest = AppleFallbackRequest()
    val target =
        OnlineTranslationTarget(
            inAppOnly = true,
            manual = manual,
            request = request,
            fallback = fallbackRequest,
            fetchCache = OnlineTranslationFetchCache(clockMs)
        )
    @Volatile
    private var song: Song? = null
    @Volatile
    private var nativeSong: Song? = null
    @Volatile
    private var nativeLyricsConfirmed: Boolean = false
    @Volatile
    private var published: Song? = null
    @Volatile
    private var lyricsSelection: ConfirmedLyricsSourceSelection? = null

    fun song(): Song? = song

    // Returns null for a null or blank id, or when the held song has a different id.
    fun songFor(songId: String?): Song? =
        song?.takeIf { songId != null && songId.isNotBlank() && it.id == songId }

    fun hasNativeLyrics(): Boolean = nativeLyricsConfirmed

    fun nativeSong(): Song? = nativeSong

    fun publishedSong(): Song? = published

    fun lyricsSelection(): ConfirmedLyricsSourceSelection? = lyricsSelection

    fun accept(
        incoming: Song?,
        hasNativeLyrics: (Song) -> Boolean,
        isSupplement: (Song) -> Boolean
    ): Accepted {
        if (incoming == null) {
            clear()
            return Accepted(Update.CLEARED)
        }
        val current = song
        if (current != null && sameTrack(current, incoming)) {
            // Supplement songs never overwrite nativeSong, so restoreNative and
            // clearManualSelection can still return to the app's own version.
            if (!isSupplement(incoming)) {
                nativeSong = incoming
            }
            val originalMetadataChanged =
                AppleOnlineTranslationRequestPolicy.originalMetadataChanged(current, incoming)
            // A stored selection only counts while it still belongs to both versions of the track.
            val storedSelection = lyricsSelection
                ?.takeIf { it.songId == current.id && it.songId == incoming.id }
            // Only a selection matching both ids is passed as currentLyricsSource; otherwise null
            // is passed.
            val mergedIncoming = current.mergeMissingLyricsSupplementMetadata(
                supplement = incoming,
                supplementLyricsTransferred = true,
                currentLyricsSource = storedSelection?.source,
                preserveSupplementAlbum = true
            )
            // When the display merge yields null, the raw incoming song is used, so the supplement
            // merge result is dropped.
            val lyricsAwareMetadata = mergedIncoming.mergeRetainedSongDisplayMetadata(
                current = current,
                incoming = incoming
            )
                ?: incoming
            // If current lyrics are preserved, only display metadata is refreshed and
            // nativeLyricsConfirmed keeps its old value.
            if (AppleSongUpdatePolicy.shouldPreserveCurrentLyrics(
                    current = current,
                    incoming = lyricsAwareMetadata,
                    lyricsSupplementSource = true
                )
            ) {
                song = AppleSongUpdatePolicy.refreshDisplayMetadata(current, lyricsAwareMetadata)
                    ?: current
            } else {
                song = lyricsAwareMetadata
                nativeLyricsConfirmed = hasNativeLyrics(lyricsAwareMetadata)
            }
            return Accepted(Update.SAME_TRACK, originalMetadataChanged)
        }
        // The reset drops the old selection, published song and pending request before the new
        // track is stored.
        clear()
        song = incoming
        if (!isSupplement(incoming)) {
            nativeSong = incoming
        }
        nativeLyricsConfirmed = hasNativeLyrics(incoming)
        return Accepted(Update.NEW_TRACK)
    }

    // A null selection leaves any earlier confirmed selection in place.
    fun acceptSupplement(supplement: Song, selection: ConfirmedLyricsSourceSelection?) {
        song = supplement
        nativeLyricsConfirmed = false
        if (selection != null) lyricsSelection = selection
    }

    fun recordPublished(song: Song?) {
        published = song
    }

    fun confirmLyricsSource(selection: ConfirmedLyricsSourceSelection) {
        lyricsSelection = selection
    }

    // Returns null without clearing when nothing is held. In every other case state is cleared,
    // even when the claim is discarded. For example, a different track gives claim null and an
    // empty object.
    fun claimFor(incoming: Song?, isSupplement: (Song) -> Boolean): Claim? {
        val current = song ?: return null
        val claim =
            if (incoming != null && sameTrack(current, incoming)) {
                val selection = lyricsSelection
                val manualSelection = manual.selection().takeUnless { it.isEmpty }
                Claim(
                    selection = manualSelection,
                    lyricsSelection = selection,
                    supplementSong =
                        current.takeIf {
                            // The supplement is handed over only when the held song is a
                            // supplement and the confirmed source exists and is not "APPLE".
                            isSupplement(it) &&
                                selection != null &&
                                selection.source != "APPLE"
                        }
                )
            } else {
                null
            }
        clear()
        // A claim with all three parts null is reported as null.
        return claim?.takeIf {
            it.selection != null || it.lyricsSelection != null || it.supplementSong != null
        }
    }

    // Does nothing when no native version was recorded.
    fun restoreNative(selection: ConfirmedLyricsSourceSelection) {
        val native = nativeSong ?: return
        song = native
        nativeLyricsConfirmed = true
        lyricsSelection = selection
    }

    fun adopt(
        song: Song,
        nativeSong: Song?,
        hasNativeLyrics: Boolean,
        lyricsSelection: ConfirmedLyricsSourceSelection?,
        selection: Selection
    ) {
        // Clearing first cancels any pending request before the handed-over state and manual
        // selection are installed.
        clear()
        this.song = song
        this.nativeSong = nativeSong
        this.nativeLyricsConfirmed = hasNativeLyrics
        this.lyricsSelection = lyricsSelection
        manual.restoreSelection(selection)
    }

    fun clear() {
        request.cancel(true)
        target.finalPayload.clear()
        fallbackRequest.invalidate { }
        manual.clearForTrackChange()
        song = null
        nativeSong = null
        nativeLyricsConfirmed = false
        published = null
        lyricsSelection = null
    }

    // Unlike clear, this keeps the displayed song when no native version exists. Native lyrics are
    // then confirmed only if the native song's lyrics are non-empty.
    fun clearManualSelection() {
        request.cancel(true)
        target.finalPayload.clear()
        fallbackRequest.invalidate { }
        manual.clearForTrackChange()
        published = null
        lyricsSelection = null
        nativeSong?.let {
            song = it
            nativeLyricsConfirmed = !it.lyrics.isNullOrEmpty()
        }
    }

    // Tracks are matched by SourceTrackIdentity rather than by Song equality or id alone.
    private fun sameTrack(left: Song, right: Song): Boolean =
        SourceTrackIdentity.of(left).matches(SourceTrackIdentity.of(right))
}
