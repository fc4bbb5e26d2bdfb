/*
 * Wraps the online lyric fetch in runCatching so that an exception thrown by computeOnlineOutcome
 * comes back as a failed Result rather than escaping to the caller, while any outcome it reports
 * along the way reaches the optional searchProgress.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.Source

// Runs the online search lane of the Apple lyrics race, wrapping any failure in a Result.
internal suspend fun searchJob(
    searchProgress: LyricsRace.SearchProgress<OnlineLyricTargeter.FetchOutcome>?,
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
    raceSearch: Boolean
): Result<OnlineLyricTargeter.FetchOutcome> = runCatching {
    // Arguments are passed by position, so their order must match computeOnlineOutcome's parameter
    // list; the trailing lambda forwards each outcome it receives to searchProgress and does
    // nothing when searchProgress is null.
    computeOnlineOutcome(
        untimedNative,
        fallbackEnabled,
        lyriconSource,
        baseSong,
        strictSource,
        onlinePreferredSource,
        searchSources,
        application,
        fillMissingLyricsEnabled,
        album,
        cacheSong,
        retrySource,
        raceSearch,
        { outcome -> searchProgress?.report(outcome) }
    )
}
