/*
 * Finds lyrics for a media-session track in two ways: catalog lookups keyed on the song ID derived
 * from the player package and mediaId, and metadata search across online sources. fetch tries
 * leading catalogs, then search, then trailing catalogs, one after another. fetchRacing runs each
 * leading catalog alongside the search through LyricsRace and passes early results to a callback.
 * fetchWordTimed tries one source at a time and accepts a search result only if it is word-timed.
 * Every result is built on baseSong, so it carries the same cache tag that cacheSong gives the
 * query.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.content.Context
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceInfo
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.LyricApiProvider
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheUsage
import com.jalleria.hyperlyricsenhanced.online.cleanString
import com.jalleria.hyperlyricsenhanced.online.hasCommonArtist
import com.jalleria.hyperlyricsenhanced.online.isStrongTitleMatch
import com.jalleria.hyperlyricsenhanced.online.isWordTimedOnlineLyrics
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.CatalogPlatform
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSources
import com.jalleria.hyperlyricsenhanced.online.source.ttml.lookup
import com.jalleria.hyperlyricsenhanced.online.splitArtists
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import unnamed.TimedLyricLine

internal class MediaSessionLyricsFetcher(private val context: Context) {

    /**
     * QQ 会话 ID 到歌曲 ID 的核对解析：按 ID 查详情、按元数据匹配，并用歌名与歌手核对详情。
     */
    private val qqCatalogSongId = QqMusicCatalogSongId(
        { ids ->
            withContext(Dispatchers.IO) { LyricApiProvider.qmSongCatalog.details(ids) }
        },
        { title, artist, durationMs ->
            withContext(Dispatchers.IO) {
                LyricApiProvider.qmSongCatalog.matchByMetadata(title, artist, durationMs)
            }
        },
        { track, detail ->
            OnlineLyricTargeter.run {
                // A detail confirms the session ID only when the cleaned titles are a strong match
                // and at least one cleaned artist is shared; the track's artist string is split
                // into individual artists first.
                isStrongTitleMatch(
                    cleanString(context, track.title),
                    cleanString(context, detail.name)
                ) && hasCommonArtist(
                    splitArtists(track.artist).map { cleanString(context, it) },
                    detail.singers.map { cleanString(context, it) }
                )
            }
        }
    )

    /**
     * Keys the song by track.normalizedKey() and files it under the tag from cacheSong, so catalog
     * and search results built on it share the query's cache entry.
     */
    private fun baseSong(track: TrackIdentity): Song {
        return with(OnlineLyricCacheUsage) {
            Song(track.normalizedKey(), track.title, track.artist, track.durationMs)
                .filedUnder(cacheSong(track).tag)
        }
    }

    /**
     * Builds a new value from package, title, artist, duration and album on every call, so several
     * calls for one track describe the same cache query.
     */
    private fun cacheSong(track: TrackIdentity): OnlineLyricCacheSong {
        return OnlineLyricCacheSong.forQuery(
            track.packageName,
            track.title,
            track.artist,
            track.durationMs,
            track.album
        )
    }

    /**
     * Returns null before any lookup when there are no sources, the package maps to no catalog
     * platform, or no song ID can be read from the mediaId.
     */
    private suspend fun catalogSong(track: TrackIdentity, sources: List<Source>): Song? {
        if (sources.isEmpty()) return null
        val platform = CatalogPlatform.ofPlayerPackage(track.packageName) ?: return null
        val sessionSongId = CatalogPlatform.songIdOf(platform, track.mediaId) ?: return null
        val songId = if (platform == CatalogPlatform.QQ_MUSIC) {
            // QQ 会话 ID 需先核对为歌曲 ID，核对不上就跳过目录源。
            qqCatalogSongId.resolve(sessionSongId, track) ?: run {
                debug("目录源跳过: QQ 会话 ID 未能核对, id=$sessionSongId, title=${track.title}")
                return null
            }
        } else {
            sessionSongId
        }
        // Only a QQ Music ID can differ here, because other platforms use the session ID as it is.
        if (songId != sessionSongId) {
            debug("目录源改用核对后的 QQ 歌曲 ID: $sessionSongId -> $songId")
        }
        sources.forEach { source ->
            val catalog = TtmlCatalogSources.of(source)?.takeIf { it.supports(platform) } ?: return@forEach
            val match = catalog.lookup(context, platform, songId, cacheSong = cacheSong(track)).match
            if (match == null) {
                debug("目录源未命中: source=$source, platform=$platform, id=$songId")
                return@forEach
            }
            // The mapper may reject the match by returning null, and then the loop moves on, so
            // the first source that yields a mapped song wins.
            val song = AppleMissingLyricsSongMapper.map(
                baseSong(track),
                match.parsed.wordLines,
                match.parsed.lrcLines,
                AppleMissingLyricsSourceInfo(source.name, emptyList())
            ) ?: return@forEach
            debug("目录源命中: source=$source, id=$songId, lines=${song.lyrics?.size ?: 0}")
            return song
        }
        return null
    }

    /** 调试日志，不做任何输出。 */
    private fun debug(message: String) {}

    /**
     * Maps a search outcome onto the track's base song, using the cache tag from cacheSong.
     */
    private fun searchResultSong(track: TrackIdentity, outcome: OnlineLyricTargeter.FetchOutcome): Song? {
        return MediaSessionSearchSongMapper.map(baseSong(track), cacheSong(track).tag, outcome)
    }

    private suspend fun searchSong(
        track: TrackIdentity,
        sources: List<Source>,
        race: Boolean = false,
        onProgress: (suspend (Song) -> Unit)? = null
    ): Song? {
        if (sources.isEmpty()) return null
        // Remembers the last lines reported through progress together with the song mapped from
        // them, so the final result can reuse that song.
        var lastProgressed: Pair<List<TimedLyricLine>, Song>? = null
        val report: (suspend (OnlineLyricTargeter.FetchOutcome) -> Unit)? =
            if (onProgress == null) {
                null
            } else {
                { outcome ->
                    val lines = outcome.lines
                    val song = searchResultSong(track, outcome)
                    // Progress is passed on only when the outcome has lines and maps to a song, so
                    // onProgress never receives an empty interim result.
                    if (lines != null && song != null) {
                        lastProgressed = lines to song
                        onProgress(song)
                    }
                }
            }
        // The search runs with cacheOnly set, and stale cache entries are allowed only when race
        // is true.
        val outcome = OnlineLyricTargeter.fetchBestLyricWithNearMiss(
            context = context,
            packageName = track.packageName,
            songName = track.title,
            artistName = track.artist,
            songDurationMs = track.durationMs,
            order = sources,
            album = track.album,
            cacheOnly = true,
            cacheSong = cacheSong(track),
            allowStale = race,
            onProgress = report
        )
        val lines = outcome.lines
        debug("搜索取词完成: lines=${lines?.size ?: 0}")
        // 最终结果与最后一次进度是同一个行列表时，直接复用那次进度的歌曲。
        val cached = lastProgressed
        // Reference identity (===) is checked instead of equality, so the cached song is reused
        // only when the final outcome holds the same list object that was last reported.
        return if (cached != null && cached.first === lines) cached.second else searchResultSong(track, outcome)
    }

    /** 逐字升级用的单源搜索：结果不是逐字歌词就返回 null。 */
    private suspend fun wordTimedSearchSong(track: TrackIdentity, source: Source): Song? {
        // Cancellation is rethrown so the coroutine still stops when cancelled; any other failure
        // of this single-source search becomes null, and fetchWordTimed then tries the next
        // source.
        val outcome = try {
            OnlineLyricTargeter.fetchBestLyricWithNearMiss(
                context = context,
                packageName = track.packageName,
                songName = track.title,
                artistName = track.artist,
                songDurationMs = track.durationMs,
                order = listOf(source),
                album = track.album,
                cacheOnly = true,
                cacheSong = cacheSong(track)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        val lines = outcome.lines
        // Lines count as word-timed only if the list is non-empty and the word lines pass
        // isWordTimedOnlineLyrics; line-only lyrics are dropped here.
        val hasWords = lines != null && lines.isNotEmpty() && outcome.wordLines.isWordTimedOnlineLyrics()
        val hasLines = lines != null && lines.isNotEmpty()
        debug("逐字升级搜索源查询: source=$source, 命中=$hasLines, 逐字=$hasWords")
        if (!hasWords) return null
        // If the outcome names no selected source, the queried source is filled in so the song
        // records where it came from.
        return searchResultSong(track, outcome.copy(selectedSource = outcome.selectedSource ?: source))
    }

    /**
     * 按计划依次取词：前置目录源、搜索源、后置目录源，返回第一个非 null 结果。
     */
    suspend fun fetch(track: TrackIdentity, sources: List<Source>): Song? {
        // The plan splits sources into leading catalogs, search sources and trailing catalogs; an
        // empty group makes its step return null at once.
        val plan = MediaSessionLyricsPlan.of(sources)
        debug("开始取词: pkg=${track.packageName}, mediaId=${track.mediaId}, plan=$plan")
        val catalogSong = catalogSong(track, plan.leadingCatalogs)
        if (catalogSong != null) return catalogSong
        val searchSong = searchSong(track, plan.searchSources)
        if (searchSong != null) return searchSong
        return catalogSong(track, plan.trailingCatalogs)
    }

    /**
     * 前置目录源与搜索并发竞速，中途结果经 [onEarly] 回调。不满足竞速条件时按顺序取词。
     */
    suspend fun fetchRacing(
        track: TrackIdentity,
        sources: List<Source>,
        onEarly: suspend (Song) -> Unit
    ): Song? {
        // catalogEntrant repeats the platform and song-ID checks from catalogSong but not the QQ
        // verification, so a QQ catalog can still join the race and then lose it by returning
        // null.
        val plan = MediaSessionLyricsPlan.of(sources)
        // 播放器包名和 mediaId 能解析出目录歌曲 ID 时，目录源才参与竞速。
        val catalogEntrant = CatalogPlatform.ofPlayerPackage(track.packageName)
            ?.let { CatalogPlatform.songIdOf(it, track.mediaId) } != null
        // If either side of the race is missing, the steps run in order; the search still allows
        // stale cache entries and reports progress through onEarly.
        if (plan.leadingCatalogs.isEmpty() || plan.searchSources.isEmpty() || !catalogEntrant) {
            val catalogSong = catalogSong(track, plan.leadingCatalogs)
            if (catalogSong != null) return catalogSong
            val searchSong = searchSong(track, plan.searchSources, true, onEarly)
            if (searchSong != null) return searchSong
            return catalogSong(track, plan.trailingCatalogs)
        }
        debug("开始竞速取词: pkg=${track.packageName}, mediaId=${track.mediaId}, plan=$plan")
        val final = coroutineScope {
            // Each leading catalog runs in its own async block, and runCatching stores its failure
            // in a Result instead of throwing it into the scope.
            val ttmlDeferred: List<Deferred<Result<Song?>>> = plan.leadingCatalogs.map { source ->
                async { runCatching { catalogSong(track, listOf(source)) } }
            }
            // The search reports interim songs into searchProgress so LyricsRace can read them
            // while the search is still running.
            val searchProgress = LyricsRace.SearchProgress<Song?>()
            val searchDeferred = async {
                runCatching {
                    searchSong(track, plan.searchSources, true) { song -> searchProgress.report(song) }
                }
            }
            // Both sides count as a hit only with a non-null song, and early catalog or search
            // songs are sent to onEarly.
            LyricsRace.run(
                ttmlDeferred,
                searchDeferred,
                { song -> song != null },
                { song -> song != null },
                { _, song -> song?.let { onEarly(it) } },
                { song -> song?.let { onEarly(it) } },
                searchProgress
            )
        }
        // A null catalog result is returned as is, but a null search result falls back to the
        // trailing catalogs.
        return when (final) {
            is LyricsRace.Final.Ttml -> final.value
            // 搜索无结果时再查后置目录源。
            is LyricsRace.Final.Search -> final.value ?: catalogSong(track, plan.trailingCatalogs)
        }
    }

    /**
     * 逐个来源取逐字歌词：目录源走目录查询，其余走单源搜索，返回第一个非 null 结果。
     */
    suspend fun fetchWordTimed(track: TrackIdentity, sources: List<Source>): Song? {
        debug("开始逐字升级取词: pkg=${track.packageName}, mediaId=${track.mediaId}, sources=$sources")
        // Each source is tried in list order and the loop stops at the first non-null song;
        // catalog sources use the same checks as catalogSong.
        sources.forEach { source ->
            val song = if (source.isTtmlCatalog) {
                catalogSong(track, listOf(source))
            } else {
                wordTimedSearchSong(track, source)
            }
            if (song != null) return song
        }
        return null
    }

    private companion object {
        const val TAG = "MediaSessionOnlineFallback"
    }
}
