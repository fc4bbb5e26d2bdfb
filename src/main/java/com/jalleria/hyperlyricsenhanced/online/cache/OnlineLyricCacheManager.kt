/*
 * Reports on and shrinks the online lyric cache, which lives in two places: a search cache
 * database reached through CachedSearchSource, and TTML catalog files kept per source. snapshot
 * adds up the sizes of the database files and each catalog source's cache, counting a source that
 * throws as zero bytes. delete and trim first remove editions from the search cache, then pass the
 * returned refs to clearCatalogFiles, so catalog files are cleared only for what the cache reports
 * as removed. Everything runs on the IO dispatcher, and catalog clearing failures are logged
 * instead of thrown.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.source.ttml.CatalogPlatform
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLog

object OnlineLyricCacheManager {
    private const val TAG = "OnlineLyricCache"
    /**
     * SupervisorJob keeps one failed background clear from cancelling other jobs launched in this
     * scope.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun snapshot(context: Context): OnlineLyricCacheSnapshot = withContext(Dispatchers.IO) {
        val summaries = CachedSearchSource.cacheFor(context).summaries()
        val databaseBytes = CachedSearchSource.storeFor(context).getDatabaseFiles().sumOf { it.length() }
        val ttmlBytes = TtmlCatalogSources.all.sumOf { source ->
            runCatching { source.cacheBytes(context) }.getOrDefault(0L)
        }
        OnlineLyricCacheSnapshot(songs = summaries, totalBytes = databaseBytes + ttmlBytes)
    }

    suspend fun delete(context: Context, selection: OnlineLyricCacheSelection): Unit = withContext(Dispatchers.IO) {
        val editions = CachedSearchSource.cacheFor(context).delete(selection)
        clearCatalogFiles(context, editions)
        // Without a tag filter, the whole catalog cache of each selected source is purged as well.
        if (selection.tags == null) {
            TtmlCatalogSources.all
                .filter { selection.sources == null || selection.sources.contains(it.source.name) }
                .forEach { source ->
                    runCatching {
                        source.clearAll(context)
                    }.onFailure { error ->
                        AppLog.w(TAG, "Failed to purge ${source.source} display cache after bulk deletion", error)
                    }
                }
        }
        AppLog.d(TAG, "Deleted ${editions.size} cached online editions for $selection")
    }

    suspend fun trim(context: Context, maxSongs: Int): Unit = withContext(Dispatchers.IO) {
        val editions = CachedSearchSource.cacheFor(context).trim(maxSongs)
        clearCatalogFiles(context, editions)
        AppLog.d(TAG, "Trimmed ${editions.size} cached online editions")
    }

    /**
     * Removes only the TTML catalog files of the given refs, in the background.
     */
    internal fun clearTrimmedInBackground(context: Context, refs: List<CatalogCacheRef>) {
        // The application context is captured so that the launched job does not keep a short-lived
        // context such as an Activity alive after the caller returns.
        val applicationContext = context.applicationContext
        backgroundScope.launch {
            clearCatalogFiles(applicationContext, refs)
        }
    }

    private suspend fun clearCatalogFiles(context: Context, editions: List<CatalogCacheRef>) {
        editions.forEach { edition ->
            val platform = CatalogPlatform.entries.firstOrNull { it.name == edition.platform } ?: return@forEach
            runCatching {
                // When of returns null, the safe call skips the clear for that ref.
                TtmlCatalogSources.of(edition.source)?.clear(context, platform, edition.songId)
            }.onFailure { error ->
                AppLog.w(TAG, "Failed to clear ${edition.source} catalog ${edition.songId}", error)
            }
        }
    }
}
