package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import android.content.SharedPreferences

import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.contract.AppleDirectBridgeContract
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceInfo
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLyricMatch
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger

import kotlinx.coroutines.coroutineScope

internal fun LyriconSource.debug(message: String) = HookLogger.i(LyriconSource.TAG, message)

/**
 * The island preview of an Apple Music fallback (ShowIslandPreview's): the outcome's lines, as
 * [song]'s lyrics, become the preview of [generation] and show for Apple Music at once, while
 * [generation] is still Apple Music's song.
 */
internal fun applyFallbackIslandPreview(source: LyriconSource, generation: Int, song: Song, outcome: OnlineLyricTargeter.FetchOutcome) {
    if (generation != source.applePositionState.songGeneration()) return
    val info = AppleMissingLyricsSourceInfo(outcome.selectedSource?.name.orEmpty(), outcome.sourceStatuses)
    val preview = AppleMissingLyricsSongMapper.map(song, outcome.wordLines.orEmpty(), outcome.lines.orEmpty(), info) ?: return
    source.fallbackIslandSwitch.showPreview(AppleFallbackIslandSwitch.Preview(generation, preview, outcome.selectedSource))
    source.applySong(AppleDirectBridgeContract.APPLE_MUSIC_PACKAGE, preview)
}

/** Runs [action] while Apple Music's track is still the one of [generation] (IndexedTask 5, the fallback's result). */
fun runFallback(source: LyriconSource, generation: Int, action: () -> Any?) {
    if (generation == source.applePositionState.songGeneration()) action()
}

/** A catalog's match as a fetch outcome: its timed and word lines, with the given statuses. */
internal fun TtmlLyricMatch.toFetchOutcome(statuses: List<AppleMissingLyricsSourceStatus>): OnlineLyricTargeter.FetchOutcome =
    OnlineLyricTargeter.FetchOutcome(parsed.lrcLines, parsed.wordLines, statuses, source)

/**
 * The search lane of the race (searchJob's): [onlinePreferredSource] alone when [strictSource],
 * else the search sources, through the cache of [cacheSong]; interim picks reach [onProgress] when
 * [raceSearch], and a cached miss of [retrySource] is searched again.
 */
internal suspend fun computeOnlineOutcome(
    untimedNative: Boolean,
    fallbackEnabled: Boolean,
    lyriconSource: LyriconSource,
    baseSong: Song,
    strictSource: Boolean,
    onlinePreferredSource: Source?,
    searchSources: List<Source>,
    application: Application,
    fillMissingLyricsEnabled: Boolean,
    album: String,
    cacheSong: OnlineLyricCacheSong?,
    retrySource: Source,
    raceSearch: Boolean,
    onProgress: suspend (OnlineLyricTargeter.FetchOutcome) -> Unit
): OnlineLyricTargeter.FetchOutcome {
    val order = if (strictSource && onlinePreferredSource != null) listOf(onlinePreferredSource) else searchSources
    return lyriconSource.fetchOnline(
        application, baseSong, onlinePreferredSource, strictSource, fillMissingLyricsEnabled, album, cacheSong, retrySource,
        raceSearch, order, includeTtml = false, allowRace = true, onProgress = onProgress
    )
}

/**
 * Searches [candidates] in their order (the TTML catalogs among them only when [includeTtml]; only
 * [preferredSource] when [strictPreferredSource]) through the cache of [cacheSong]; interim picks
 * reach [onProgress] while [allowRace], and a cached miss of [retrySource] is searched again.
 */
internal suspend fun LyriconSource.fetchOnline(
    application: Application,
    song: Song,
    preferredSource: Source?,
    strictPreferredSource: Boolean,
    fillMissingLyricsEnabled: Boolean,
    album: String?,
    cacheSong: OnlineLyricCacheSong?,
    retrySource: Source?,
    raceSearch: Boolean,
    candidates: List<Source>,
    includeTtml: Boolean,
    allowRace: Boolean,
    onProgress: (suspend (OnlineLyricTargeter.FetchOutcome) -> Unit)? = null,
): OnlineLyricTargeter.FetchOutcome = OnlineLyricTargeter.fetchBestLyricWithNearMiss(
    context = application,
    packageName = "com.apple.android.music",
    songName = song.name.orEmpty(),
    artistName = song.artist.orEmpty(),
    songDurationMs = song.duration,
    order = candidates.filter { (includeTtml || !it.isTtmlCatalog) && (!strictPreferredSource || preferredSource == null || it == preferredSource) },
    album = album,
    cacheOnly = cacheSong != null,
    cacheSong = cacheSong,
    allowStale = raceSearch,
    onProgress = onProgress.takeIf { allowRace },
    retryMissSources = setOfNotNull(retrySource)
)

/** The enabled online sources in the stored order. */
internal fun enabledOnlineSources(prefs: SharedPreferences): List<Source> {
    val order = OnlineTranslationSourcePreferences.normalizeOrder(
        prefs.getString(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER, RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER)
    )
    return OnlineTranslationSourcePreferences.resolveEnabledSources(order) { OnlineTranslationSourcePreferences.isSourceEnabled(prefs, it) }
}

/**
 * The lyrics of an Apple Music song that has none: the enabled catalogs race the enabled search
 * sources, in the stored order (AppleDirectBridge requests), while the settings program's fill
 * missing lyrics is on. An outcome without lines is the miss.
 */
internal suspend fun LyriconSource.fetchAppleLyricsOutcome(
    application: Application,
    prefs: SharedPreferences,
    song: Song,
    album: String
): OnlineLyricTargeter.FetchOutcome = coroutineScope {
    if (!prefs.getBoolean(RootConstants.KEY_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS, false)) {
        return@coroutineScope OnlineLyricTargeter.FetchOutcome()
    }
    val sources = enabledOnlineSources(prefs)
    val searchSources = sources.filterNot(Source::isTtmlCatalog)
    val cacheSong = OnlineLyricCacheSong.appleMusic(song.id.orEmpty(), song.name, song.artist, album)
    val race = raceTtmlAgainstSearch(
        this, sources.filter(Source::isTtmlCatalog), mutableListOf(), application, song, cacheSong,
        false, true, this@fetchAppleLyricsOutcome, false, null, searchSources, true, album,
        searchSources.firstOrNull() ?: Source.QM, true
    ) { }
    race.ttmlOutcome ?: race.searchOutcome!!
}
