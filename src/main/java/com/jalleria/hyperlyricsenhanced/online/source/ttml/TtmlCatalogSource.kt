/*
 * Runs a catalog lookup for one song and, when a search actually ran and a cache song is given,
 * writes the hit-or-miss outcome to the response cache on the IO dispatcher. It also sums a
 * directory's file sizes and turns a lookup result into a per-source missing-lyrics status.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ttml

import android.content.Context
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.online.isWordTimedOnlineLyrics
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource
import com.jalleria.hyperlyricsenhanced.online.cache.CatalogCacheRef
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheKind
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.text.Charsets

/**
 * Counts only direct regular files and does not descend into subdirectories; listFiles returns
 * null for a missing or unreadable directory, which yields 0.
 */
internal fun directorySize(dir: File): Long = dir.listFiles()
    ?.filter { it.isFile }
    ?.sumOf { it.length() }
    ?: 0L

internal suspend fun TtmlCatalogSource.lookup(
    application: Context,
    platform: CatalogPlatform,
    songId: String,
    retryMiss: Boolean = false,
    cacheSong: OnlineLyricCacheSong?
): TtmlLookupResult {
    val lookup = findWordTimed(application, platform, songId, retryMiss)
    // Record the search outcome (hit or miss) in the response cache for this song.
    if (cacheSong != null && lookup.searched) {
        withContext(Dispatchers.IO) {
            val cache = CachedSearchSource.cacheFor(application)
            // The key combines source, platform name and song id, so one id on two platforms gets
            // separate entries.
            val cacheKey = CatalogCacheRef(source, platform.name, songId).key
            // The stored body is empty; the last argument is the raw TTML's UTF-8 byte count (for
            // example, "é" counts as 2), or 0 on a miss.
            cache.store(
                cacheSong,
                cacheKey,
                ByteArray(0),
                lookup.match != null,
                source,
                OnlineLyricCacheKind.CATALOG,
                lookup.match?.rawTtml?.toByteArray(Charsets.UTF_8)?.size?.toLong() ?: 0L
            )
            // Only a hit records a match, flagged by whether its parsed lines are word-timed.
            lookup.match?.let { match ->
                cache.recordMatch(
                    cacheSong,
                    source,
                    null,
                    isWordTimedOnlineLyrics(match.parsed.wordLines)
                )
            }
        }
    }
    return lookup
}

/**
 * The word-line count falls back to 0 when nothing matched.
 */
internal fun TtmlLookupResult.toSourceStatus(source: Source): AppleMissingLyricsSourceStatus =
    AppleMissingLyricsSourceStatus(
        source.name,
        searched,
        match != null,
        isWordTimedOnlineLyrics(match?.parsed?.wordLines),
        match?.parsed?.wordLines?.size ?: 0
    )
