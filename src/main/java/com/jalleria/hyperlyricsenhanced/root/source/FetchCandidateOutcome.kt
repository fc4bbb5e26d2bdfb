/*
 * Runs one online lyric lookup limited to a single candidate source, with TTML left out, and pairs
 * the result with that candidate so callers can tell per-source outcomes apart. An ordinary
 * exception becomes an empty outcome after a diagnostic line, while cancellation still propagates.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.Source
import java.util.concurrent.CancellationException

suspend fun fetchCandidateOutcome(
    candidate: Source,
    lyriconSource: LyriconSource,
    application: Application,
    baseSong: Song,
    onlinePreferredSource: Source,
    strictSource: Boolean,
    fillMissingLyricsEnabled: Boolean,
    album: String?,
    cacheSong: OnlineLyricCacheSong?,
    retrySource: Source?,
    raceSearch: Boolean,
): Pair<Source, OnlineLyricTargeter.FetchOutcome> {
    val outcome = try {
        // The candidates list holds only this one source and includeTtml is false, so the lookup
        // queries that source alone. The other options pass through from the caller unchanged.
        lyriconSource.fetchOnline(
            application = application,
            song = baseSong,
            preferredSource = onlinePreferredSource,
            strictPreferredSource = strictSource,
            fillMissingLyricsEnabled = fillMissingLyricsEnabled,
            album = album,
            cacheSong = cacheSong,
            retrySource = retrySource,
            raceSearch = raceSearch,
            candidates = listOf(candidate),
            includeTtml = false,
            allowRace = true,
        )
    } catch (error: CancellationException) {
        // This handler sits before the generic Exception handler so coroutine cancellation is
        // rethrown rather than turned into an empty outcome.
        throw error
    } catch (error: Exception) {
        // A failing single source yields an empty outcome instead of aborting the whole fallback
        lyriconSource.diagnostic(
            "Apple Music 纯文本原生歌词兜底单源失败: source=$candidate, error=${error.javaClass.simpleName}: ${error.message}",
        )
        OnlineLyricTargeter.FetchOutcome()
    }
    return candidate to outcome
}
