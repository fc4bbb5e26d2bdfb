/*
 * Wraps one catalog lookup on the Apple Music platform in runCatching, so a thrown exception
 * becomes a failed Result the caller can inspect instead of an error that escapes.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.source.ttml.CatalogPlatform
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSource
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLookupResult
import com.jalleria.hyperlyricsenhanced.online.source.ttml.lookup

// Looks up the song's TTML lyrics in an Apple Music catalog, wrapping any failure in a Result.
internal suspend fun ttmlLookup(
    catalogSource: TtmlCatalogSource,
    application: Application,
    baseSong: Song,
    cacheSong: OnlineLyricCacheSong?
): Result<TtmlLookupResult> =
    runCatching {
        // A song whose id is null is still looked up, with an empty string as songId rather than
        // being skipped; cacheSong is handed on as given, null included.
        catalogSource.lookup(
            application = application,
            platform = CatalogPlatform.APPLE_MUSIC,
            songId = baseSong.id.orEmpty(),
            cacheSong = cacheSong
        )
    }
