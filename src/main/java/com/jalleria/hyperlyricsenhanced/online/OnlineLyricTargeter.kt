package com.jalleria.hyperlyricsenhanced.online

import android.content.Context
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheRequest
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import unnamed.TimedLyricLine

/**
 * Finds a song's lyrics online: every source searches at once, candidates are scored against the
 * local title, artists, duration, album and version, and the best word-timed result wins.
 */
object OnlineLyricTargeter {
    /** A candidate needs this score for its lyrics to be fetched. */
    const val PASS_SCORE = 70

    /** A matched title with this score, when no source passed, may still lend its lyrics. */
    const val NEAR_MISS_SCORE = 45

    /** How many passing candidates of one source are tried for lyrics, best first. */
    private const val MAX_LYRIC_TRIES = 3

    data class FetchOutcome(
        val lines: List<TimedLyricLine>? = null,
        val wordLines: List<LyricsLine>? = null,
        val sourceStatuses: List<AppleMissingLyricsSourceStatus> = emptyList(),
        val selectedSource: Source? = null,
    )

    data class SourceEvaluation(
        val attempt: SourceAttempt,
        val statuses: List<AppleMissingLyricsSourceStatus>,
    )

    /**
     * Searches the sources of [order] (TTML catalogs aside) for the song and returns the
     * best-scored lyrics, word-timed ones first; an empty outcome when no source has the song.
     * With [cacheOnly] the searches go through the SQLite cache, filed under [cacheSong] or a tag
     * of the query, so a song found before is answered without the network. With [allowStale]
     * interim picks reach [onProgress] while slower sources still run.
     */
    suspend fun fetchBestLyricWithNearMiss(
        context: Context,
        packageName: String,
        songName: String,
        artistName: String,
        songDurationMs: Long,
        order: List<Source>,
        album: String? = null,
        cacheOnly: Boolean = false,
        cacheSong: OnlineLyricCacheSong? = null,
        allowStale: Boolean = false,
        onProgress: (suspend (FetchOutcome) -> Unit)? = null,
        requireTranslation: Boolean = false,
        retryMissSources: Set<Source> = emptySet(),
        statusOrder: List<Source> = emptyList(),
        allowArtistIdentityNearMiss: Boolean = false,
    ): FetchOutcome {
        val request = if (cacheOnly) {
            OnlineLyricCacheRequest(
                cacheSong ?: OnlineLyricCacheSong.forQuery(packageName, songName, artistName, songDurationMs, album),
                retryMissSources,
            )
        } else {
            null
        }
        fun sourcesOf(types: List<Source>): List<SearchSource> = types.distinct()
            .filterNot(Source::isTtmlCatalog)
            .mapNotNull(LyricApiProvider::sourceOf)
            .map { source ->
                if (request == null) source else CachedSearchSource(source, CachedSearchSource.cacheFor(context), request)
            }
        val sources = sourcesOf(order)
        if (sources.isEmpty()) return FetchOutcome()

        val metadata = SearchMetadata(songName, artistName, "original")
        val localArtists = splitArtists(artistName)
        val localFeatures = featuresOf(songName)
        val title = strippedTitle(songName)
        val cleanLocalTitle = cleanString(context, title)
        val cleanArtists = localArtists.map { cleanString(context, it) }
        val cleanFeatures = localFeatures.map { cleanString(context, it) }
        val multiCredit = (cleanArtists + cleanFeatures).distinct().size > 1
        val keyword = listOf(title, localArtists.firstOrNull().orEmpty()).filter(String::isNotBlank).joinToString(" ")
        val outcome = coroutineScope {
            raceSearchSources(
                sources,
                statusOrder.isNotEmpty(),
                sourcesOf(statusOrder),
                metadata.label,
                onProgress?.takeIf { allowStale },
                multiCredit,
                allowArtistIdentityNearMiss,
            ) { source, allowFallbackRetry ->
                evaluateSource(
                    context, source, metadata.title, keyword, title, metadata.artist, songDurationMs,
                    requireTranslation, metadata.label, cleanLocalTitle, cleanArtists, cleanFeatures,
                    versionFeaturesOf(songName), cleanString(context, album.orEmpty()), false, multiCredit,
                    allowFallbackRetry,
                )
            }
        }
        if (outcome.lines == null) {
            val nearMiss = outcome.nearMiss ?: return FetchOutcome(sourceStatuses = outcome.sourceStatuses)
            val lyrics = fetchNearMissLyrics(nearMiss)?.takeIf { it.original.isNotEmpty() }
                ?: return FetchOutcome(sourceStatuses = outcome.sourceStatuses)
            return FetchOutcome(timedLinesOf(lyrics), lyrics.original, outcome.sourceStatuses, nearMiss.source.sourceType)
        }
        return FetchOutcome(outcome.lines, outcome.wordLines, outcome.sourceStatuses, outcome.selectedSource)
    }

    /**
     * Scores what [source] finds by metadata and by [keyword], and fetches lyrics of the best
     * passing candidates; with [allowFallbackRetry], a source that found nothing to pass searches
     * [fallbackKeyword] once more.
     */
    suspend fun evaluateSource(
        context: Context,
        source: SearchSource,
        title: String,
        keyword: String,
        fallbackKeyword: String,
        artist: String,
        durationMs: Long,
        requireTranslation: Boolean,
        metadataLabel: String,
        cleanLocalTitle: String,
        localArtists: List<String>,
        localFeatures: List<String>,
        localVersionFeatures: Set<String>,
        cleanLocalAlbum: String,
        requireExactVersion: Boolean,
        multiCredit: Boolean,
        allowFallbackRetry: Boolean,
    ): SourceEvaluation = coroutineScope {
        val rules = MatchRules(
            context, cleanLocalTitle, (localArtists + localFeatures).distinct(), localVersionFeatures, cleanLocalAlbum, durationMs,
            requireExactVersion, multiCredit,
        )
        val (byMetadata, byKeyword) = scoreSourceJobs(
            { evaluateSourceAttempt(source, title, artist, durationMs) }, source, keyword, durationMs,
        )
        var attempt = attemptOf(source, byMetadata + byKeyword, rules, requireTranslation)
        if (attempt.lines == null && allowFallbackRetry && fallbackKeyword.isNotBlank() && fallbackKeyword != keyword) {
            val retry = attemptOf(source, searchSongs(source, fallbackKeyword, durationMs), rules, requireTranslation)
            if (retry.lines != null || retry.score > attempt.score) attempt = retry
        }
        val status = AppleMissingLyricsSourceStatus(
            source.sourceType.name,
            true,
            attempt.lines != null,
            isWordTimedOnlineLyrics(attempt.wordLines),
            attempt.lines?.size ?: 0,
        )
        SourceEvaluation(attempt, listOf(status))
    }

    suspend fun metadataCandidates(
        source: SearchSource,
        title: String,
        artist: String,
        durationMs: Long,
    ): List<SongSearchResult> = searchMetadataCandidates(source, title, artist, durationMs)

    suspend fun searchSongs(source: SearchSource, keyword: String, durationMs: Long): List<SongSearchResult> =
        searchWithTimeout(source, keyword, durationMs).orEmpty()

    /** A near miss for a source that found a song with a matching title but no passing score. */
    fun nearMissFor(
        source: SearchSource,
        attempt: SourceAttempt,
        multiCredit: Boolean,
        allowArtistIdentityNearMiss: Boolean,
    ): NearMiss? {
        val song = attempt.song ?: return null
        if (!attempt.titleMatched || attempt.score < NEAR_MISS_SCORE) return null
        // A miss on the artist alone counts only when asked for, or when the local credit names
        // several artists that the source may list differently.
        if (!attempt.artistMatched && !allowArtistIdentityNearMiss && !multiCredit) return null
        return NearMiss(source, song, attempt.score)
    }

    /** The higher-scored near miss; [current] keeps ties. */
    fun preferNearMiss(current: NearMiss, candidate: NearMiss): NearMiss =
        if (candidate.score > current.score) candidate else current

    @JvmStatic
    fun describeSource(source: SearchSource): String = source.sourceType.name

    private class MatchRules(
        val context: Context,
        val cleanTitle: String,
        val artists: List<String>,
        val versionFeatures: Set<String>,
        val cleanAlbum: String,
        val durationMs: Long,
        val requireExactVersion: Boolean,
        val multiCredit: Boolean,
    )

    private class Scored(val song: SongSearchResult, val score: Int, val titleMatched: Boolean, val artistMatched: Boolean)

    private suspend fun attemptOf(
        source: SearchSource,
        candidates: List<SongSearchResult>,
        rules: MatchRules,
        requireTranslation: Boolean,
    ): SourceAttempt {
        val scored = candidates.distinctBy { it.id }.map { score(it, rules) }.sortedByDescending(Scored::score)
        val best = scored.firstOrNull() ?: return SourceAttempt(null, -1, null, null, false)
        val passing = scored.filter { it.score >= PASS_SCORE }.take(MAX_LYRIC_TRIES)
        for (candidate in passing) {
            val lyrics = fetchLyrics(source, candidate.song) ?: continue
            if (lyrics.original.isEmpty() || (requireTranslation && lyrics.translated.isNullOrEmpty())) continue
            (source as? CachedSearchSource)?.confirm(candidate.song, candidate.score, lyrics)
            return SourceAttempt(
                candidate.song, candidate.score, timedLinesOf(lyrics), lyrics.original, true,
                candidate.titleMatched, candidate.artistMatched,
            )
        }
        return SourceAttempt(best.song, best.score, null, null, passing.isNotEmpty(), best.titleMatched, best.artistMatched)
    }

    /**
     * Title up to 50 points, artists up to 30, duration up to 15 (a gap over 20 s costs 20),
     * album 5; another version costs 25, or rules the song out when the version must match.
     */
    private fun score(song: SongSearchResult, rules: MatchRules): Scored {
        val title = cleanString(rules.context, strippedTitle(song.title))
        val titleScore = when {
            title == rules.cleanTitle -> 50
            isStrongTitleMatch(rules.cleanTitle, title) -> 35
            else -> 0
        }
        val remoteArtists = splitArtists(song.artist).map { cleanString(rules.context, it) }
        val common = rules.artists.count { it in remoteArtists }
        val artistScore = when {
            rules.artists.isEmpty() || common == 0 -> 0
            common == rules.artists.size || rules.multiCredit -> 30
            else -> 20
        }
        val gap = abs(song.duration - rules.durationMs)
        val durationScore = when {
            song.duration <= 0 || rules.durationMs <= 0 -> 5
            gap <= 2_000 -> 15
            gap <= 5_000 -> 10
            gap <= 10_000 -> 5
            gap > 20_000 -> -20
            else -> 0
        }
        val albumScore = if (rules.cleanAlbum.isNotEmpty() && cleanString(rules.context, song.album) == rules.cleanAlbum) 5 else 0
        val versionMatches = versionFeaturesOf(song.title) == rules.versionFeatures
        val versionScore = when {
            versionMatches -> 0
            rules.requireExactVersion -> -100
            else -> -25
        }
        return Scored(
            song,
            titleScore + artistScore + durationScore + albumScore + versionScore,
            titleScore > 0,
            artistScore > 0,
        )
    }
}
