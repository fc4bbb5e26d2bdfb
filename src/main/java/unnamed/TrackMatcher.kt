/*
 * Turns each media-session metadata sample into a TrackInfo with a resolved title and artist,
 * keeping per-package state under one lock. update compares the sample with the package's previous
 * one through compareTracks to spot a new track or a restart, and counts title changes within one
 * track until the track is flagged. Whenever an artist string is present, findMatch orders its
 * split parts using album anchors, the album artist or a remembered order, and an exact anchor
 * match also flags the track. Flagged tracks are resolved by resolveResult; the others report raw
 * fields or a title recovered by findBaseTitle, and every result is built by buildResult.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

/**
 * All state lives in the two bounded caches and is read or written only inside update's
 * synchronized block.
 */
class TrackMatcher {
    /** A sample's track as resolved (not the play-queue cache's TrackInfo of the same package). */
    data class TrackInfo(
        val packageName: String,
        val playerId: String?,
        val title: String?,
        val artist: String?,
        val album: String?,
        val durationMs: Long,
        val status: ResolveStatus,
        val source: ResolveSource,
        val rawTitle: String,
        val rawArtistAlbum: String,
        val trackId: String,
        val candidateArtists: List<NamePair>,
    )

    /**
     * update holds this for its whole body, so the getAlbumArtists callback also runs under it.
     */
    private val lock = Any()
    /**
     * Keyed by package name, with a capacity of 16 passed to BoundedCache.
     */
    private val trackStates = BoundedCache<String, TrackState>(16)

    // Per package, the swapped flag of the last split match while the track was flagged.
    // It decides the order of a lone split that has no anchor or album-artist evidence.
    private val swapCache = BoundedCache<String, Boolean>(64)

    // Both durations are known and differ by at most one second.
    private fun durationsMatch(a: SessionMetadataSample, b: SessionMetadataSample): Boolean {
        val aMs = a.durationMs
        val bMs = b.durationMs
        /**
         * For example 215000 and 215800 match, while 215000 and 216500 do not, and neither does
         * any pair with a zero duration.
         */
        return aMs > 0 && bMs > 0 && abs(aMs - bMs) <= 1000L
    }

    /**
     * Samples of a package must arrive in order, because change detection compares each one with
     * the sample stored by the previous call; getAlbumArtists receives the trimmed artist string.
     */
    fun update(sample: SessionMetadataSample, getAlbumArtists: (String) -> List<TrackAnchor>): TrackInfo {
        val emptyAnchors = emptyList<String>()
        return synchronized(lock) {
            // Null title or artist becomes an empty string, and later checks treat that as absent.
            val rawTitle = sample.title?.trim().orEmpty()
            val rawArtistAlbum = sample.artist?.trim().orEmpty()
            val normalizedTitle = UiHelpers.normalizeKey(rawTitle)

            // A package's first sample has no lastSample, so it is classed as a new track below.
            val state = trackStates.getOrPut(sample.packageName) {
                TrackState().apply { lastTitle = "" }
            }

            // Captured before the reset below, so the anchor filter in the flagged branch can
            // still drop anchors naming the title that was just shown.
            val previousTitle = state.lastTitle
            // Evaluated at most once per update, and only if a branch reads it; no lock mode is
            // needed because it is read only inside this synchronized block.
            val anchors by lazy(LazyThreadSafetyMode.NONE) { getAlbumArtists(rawArtistAlbum) }

            val changeType = state.lastSample?.let { last -> compareTracks(last, sample) } ?: TrackChange.NEW_TRACK
            val isNewTrackCandidate = changeType != TrackChange.NONE

            // Both NEW_TRACK and RESTART clear title tracking and the flag, but only NEW_TRACK
            // takes a new id, so a restart keeps its trackId.
            if (isNewTrackCandidate) {
                val isHardReset = (changeType == TrackChange.NEW_TRACK)

                state.lastTitle = ""
                state.repeatCount = 0
                state.baseTitle = null
                state.flagged = false

                if (isHardReset) {
                    // The counter is in the companion object, so ids rise across every package and
                    // every instance.
                    state.id = idCounter.incrementAndGet()
                }

                val pos = sample.positionMs
                // A baseline title is kept only when the sample is within the first 3 s;
                // resolveResult falls back to it when neither an anchor nor a split supplies a
                // title.
                if (pos in 0..3000) {
                    state.baseTitle = rawTitle.ifEmpty { null }
                }
            } else {
                val last = state.lastSample
                // Counts a title change on the same track only when durations match and both the
                // new and the stored normalized titles are non-empty and differ.
                if (last != null && durationsMatch(last, sample) && normalizedTitle.isNotEmpty() &&
                    state.lastTitle.isNotEmpty() && normalizedTitle != state.lastTitle) {
                    state.repeatCount++
                    val inAlbum = emptyAnchors.any { UiHelpers.normalizeKey(it) == normalizedTitle }
                    // The second such change flags the track.
                    if (state.repeatCount >= 2 || inAlbum) {
                        state.flagged = true
                    }
                }
            }

            // Empty titles leave lastTitle untouched, so a blank sample between two equal titles
            // is not counted as a change.
            if (normalizedTitle.isNotEmpty()) state.lastTitle = normalizedTitle
            state.lastSample = sample

            // With no artist string, findMatch is skipped and the anchor callback is not triggered
            // here.
            val matchOutcome = if (rawArtistAlbum.isEmpty()) {
                NoMatch
            } else {
                val albumArtist = sample.albumArtist
                // The cached order is null until the package has had a split match while flagged.
                findMatch(rawArtistAlbum, albumArtist, { anchors }, swapCache.get(sample.packageName))
            }
            // An exact anchor match flags the track even on its very first sample.
            if (matchOutcome is OrderedMatch && matchOutcome.exact) state.flagged = true

            if (state.flagged) {
                if (matchOutcome is OrderedMatch) swapCache.put(sample.packageName, matchOutcome.swapped)
                val usableAnchors = anchors
                    .filterNot { UiHelpers.normalizeKey(it.title).let { t -> t == normalizedTitle || t == previousTitle } }
                resolveResult(sample, rawTitle, rawArtistAlbum, state, usableAnchors, matchOutcome)
            } else {
                val titlePairs = UiHelpers.splitPairs(rawTitle)
                if (titlePairs.isNotEmpty()) {
                    // Candidates are the raw artist string plus each non-null anchor artist.
                    val baseTitle = findBaseTitle(rawTitle, listOf(rawArtistAlbum) + anchors.mapNotNull { it.artist })
                    if (baseTitle != null) {
                        buildResult(sample, baseTitle, rawArtistAlbum.ifEmpty { null }, ResolveStatus.RECOVERED, ResolveSource.TITLE_SUFFIX, rawTitle, rawArtistAlbum, state.id.toString())
                    } else {
                        buildResult(sample, rawTitle.ifEmpty { null }, rawArtistAlbum.ifEmpty { null }, ResolveStatus.CLEAN, ResolveSource.RAW, rawTitle, rawArtistAlbum, state.id.toString())
                    }
                } else {
                    buildResult(sample, rawTitle.ifEmpty { null }, rawArtistAlbum.ifEmpty { null }, ResolveStatus.CLEAN, ResolveSource.RAW, rawTitle, rawArtistAlbum, state.id.toString())
                }
            }
        }
    }

    /**
     * Title precedence is first usable anchor, then the ordered split, then the baseline title;
     * artist precedence is the anchor's non-empty artist, then the split, then the raw artist
     * string only on NoMatch.
     */
    private fun resolveResult(
        sample: SessionMetadataSample,
        rawTitle: String,
        rawArtistAlbum: String,
        state: TrackState,
        usableAnchors: List<TrackAnchor>,
        matchOutcome: MatchOutcome
    ): TrackInfo {
        val title = usableAnchors.firstOrNull()?.title?.trim()
        val match = matchOutcome as? OrderedMatch
        val baseTitle = if (title == null && match == null) state.baseTitle else null

        val finalTitle = title ?: match?.title ?: baseTitle
        val finalArtist = usableAnchors.firstOrNull()?.artist?.trim()?.ifEmpty { null }
            ?: match?.artist
            ?: (if (matchOutcome is NoMatch && rawArtistAlbum.isNotEmpty()) rawArtistAlbum else null)

        val source = when {
            title != null -> ResolveSource.ANCHOR
            match != null -> ResolveSource.ARTIST_SPLIT
            baseTitle != null -> ResolveSource.BASELINE_TITLE
            else -> ResolveSource.NONE
        }

        // For example an anchor title with a blank artist, an ambiguous split and a non-empty raw
        // artist gives a title but no artist, so UNRESOLVED.
        val status = if (finalTitle != null && (finalArtist != null || rawArtistAlbum.isEmpty())) {
            ResolveStatus.RECOVERED
        } else {
            ResolveStatus.UNRESOLVED
        }

        return buildResult(
            sample, finalTitle, finalArtist,
            status = status,
            source = source,
            rawTitle = rawTitle,
            rawArtistAlbum = rawArtistAlbum,
            id = state.id.toString(),
            candidateArtists = (matchOutcome as? AmbiguousResult)?.candidates ?: emptyList()
        )
    }

    /**
     * Checks run in order and the first decisive one wins; empty ids or albums and non-positive
     * durations skip their check.
     */
    private fun compareTracks(a: SessionMetadataSample, b: SessionMetadataSample): TrackChange {
        val aId = a.mediaId?.trim().orEmpty()
        val aPos = a.positionMs
        val bId = b.mediaId?.trim().orEmpty()
        val bPos = b.positionMs

        if (aId.isNotEmpty() && bId.isNotEmpty() && aId != bId) return TrackChange.NEW_TRACK

        if (a.durationMs > 0L && b.durationMs > 0L && !durationsMatch(a, b)) return TrackChange.NEW_TRACK

        val aAlbum = UiHelpers.normalizeKey(a.album)
        val bAlbum = UiHelpers.normalizeKey(b.album)
        if (aAlbum.isNotEmpty() && bAlbum.isNotEmpty() && aAlbum != bAlbum) return TrackChange.NEW_TRACK

        // The new sample is near the start while the old position, advanced by the elapsed time, was well past it.
        if (aPos >= 0L && bPos in 0L..3000L) {
            // Elapsed wall time counts only if the old sample was playing, and a negative gap is
            // clamped to 0.
            val elapsed = if (a.playing) (b.sampledAtMs - a.sampledAtMs).coerceAtLeast(0L) else 0L
            // For example old position 60000 while playing, new sample 1500 ms later at 500: 60000
            // + 1500 - 500 = 61000 > 5000, a jump; paused at 4000 then 0 gives 4000, no jump.
            if (aPos + elapsed - bPos > 5000L) {
                // Equal normalized artist and album, including both empty, make it a RESTART.
                return if (UiHelpers.normalizeKey(a.artist) == UiHelpers.normalizeKey(b.artist) && aAlbum == bAlbum) {
                    TrackChange.RESTART
                } else {
                    TrackChange.NEW_TRACK
                }
            }
        }

        return TrackChange.NONE
    }

    /**
     * Tries four stages in turn: album anchors, the album artist, a remembered order for a single
     * split, and finally every order as ambiguous candidates.
     */
    private fun findMatch(
        rawArtistTitle: String,
        rawAlbumArtist: String?,
        getAlbumArtists: () -> List<TrackAnchor>,
        preferSwapped: Boolean?
    ): MatchOutcome {
        val pairs = UiHelpers.splitPairs(rawArtistTitle)
        if (pairs.isEmpty()) return NoMatch

        for (albumArtist in getAlbumArtists()) {
            val normAlbArt = UiHelpers.normalizeKey(albumArtist.title)
            val normAlbArtArt = UiHelpers.normalizeKey(albumArtist.artist)
            // Anchors with an empty normalized title are skipped; an empty anchor artist accepts
            // any other part.
            if (normAlbArt.isEmpty()) continue
            for ((title, artist) in pairs) {
                val normTitle = UiHelpers.normalizeKey(title)
                val normArtist = UiHelpers.normalizeKey(artist)
                if (normTitle == normAlbArt && (normAlbArtArt.isEmpty() || normArtist == normAlbArtArt))
                    // The first pair part equals the anchor title, so the split order is kept.
                    return OrderedMatch(title, artist, false, true)
                if (normArtist == normAlbArt && (normAlbArtArt.isEmpty() || normTitle == normAlbArtArt))
                    // The second pair part equals the anchor title, so the parts are reversed.
                    return OrderedMatch(artist, title, true, true)
            }
        }

        val normAlbArt = UiHelpers.normalizeKey(rawAlbumArtist)
        // The part equal to the album artist becomes the artist and the other part the title.
        if (normAlbArt.isNotEmpty()) {
            for ((title, artist) in pairs) {
                if (UiHelpers.normalizeKey(title) == normAlbArt)
                    return OrderedMatch(artist, title, true, false)
                if (UiHelpers.normalizeKey(artist) == normAlbArt)
                    return OrderedMatch(title, artist, false, false)
            }
        }

        // Applies only to a single split; several splits fall through to the ambiguous list.
        if (pairs.size == 1 && preferSwapped != null) {
            val (first, second) = pairs.single()
            return if (preferSwapped) {
                OrderedMatch(second, first, true, false)
            } else {
                OrderedMatch(first, second, false, false)
            }
        }

        // Every split in both orders, the preferred order first.
        val results = ArrayList<NamePair>()
        for ((first, second) in pairs) {
            val ordered = NamePair(first, second)
            val swapped = NamePair(second, first)
            // A null preference lists the split order first, as false does.
            results.addAll(if (preferSwapped == true) listOf(swapped, ordered) else listOf(ordered, swapped))
        }
        return AmbiguousResult(results)
    }

    /**
     * Returns the other part of the first pair where a part matches a candidate, with the second
     * part checked first; if a pair is (X, Y) and Y normalizes like the raw artist, X is returned.
     */
    private fun findBaseTitle(raw: String, candidates: List<String?>): String? {
        if (raw.isEmpty()) return null
        val candNorm = candidates.map(UiHelpers::normalizeKey).filter { it.isNotEmpty() }
        if (candNorm.isEmpty()) return null
        for ((title, artist) in UiHelpers.splitPairs(raw)) {
            if (candNorm.contains(UiHelpers.normalizeKey(artist))) return title
            if (candNorm.contains(UiHelpers.normalizeKey(title))) return artist
        }
        return null
    }

    companion object {
        private val idCounter = AtomicLong(0)
        internal val dashChars = charArrayOf('-', '–', '—', '―', '－', '‐', '‑', '|', '｜')
        /**
         * Trims mediaId and album and turns empty values into null; title and artist are passed
         * through as given.
         */
        private fun buildResult(
            sample: SessionMetadataSample,
            title: String?,
            artist: String?,
            status: ResolveStatus,
            source: ResolveSource,
            rawTitle: String,
            rawArtistAlbum: String,
            id: String,
            candidateArtists: List<NamePair> = emptyList()
        ): TrackInfo = TrackInfo(
            packageName = sample.packageName,
            playerId = sample.mediaId?.trim()?.takeIf { it.isNotEmpty() },
            title = title,
            artist = artist,
            album = sample.album?.trim()?.takeIf { it.isNotEmpty() },
            durationMs = sample.durationMs,
            status = status,
            source = source,
            rawTitle = rawTitle,
            rawArtistAlbum = rawArtistAlbum,
            trackId = id,
            candidateArtists = candidateArtists
        )
    }
}
