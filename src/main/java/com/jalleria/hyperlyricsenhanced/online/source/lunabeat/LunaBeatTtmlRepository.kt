package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.LyricApiProvider
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCachePolicy
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.CatalogPlatform
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogIo
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSource
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLookupResult
import com.jalleria.hyperlyricsenhanced.online.source.ttml.directorySize
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import okhttp3.Call
import okhttp3.Request

/**
 * The LunaBeat TTML catalog: an index (songs-v2.json) maps platform song ids to TTML files. The
 * index is kept in the cache folder and fetched again once when a song is not in the kept copy; a
 * found song leaves a hit record (TTML file name and SHA-256) beside its file.
 */
object LunaBeatTtmlRepository : TtmlCatalogSource {
    const val BASE_URL = "https://git.example/author04/ttml-hub/raw/main/"
    private const val INDEX_FILE = "songs-v2.json"

    @Serializable
    data class CatalogIndex(val songs: List<CatalogSong> = emptyList())

    /** One catalog song: its TTML [file], the file's [sha256] and the platform ids it answers for. */
    @Serializable
    data class CatalogSong(
        val file: String,
        val sha256: String = "",
        val title: String = "",
        val artist: String = "",
        val ids: Map<String, List<String>> = emptyMap(),
    )

    internal val misses = LunaBeatTtmlRepositoryMisses()
    private val lock = Mutex()

    /** The HTTP call in flight, cancelled when its lookup is. */
    @Volatile
    internal var activeCall: Call? = null

    override val source: Source = Source.LB

    override fun supports(platform: CatalogPlatform): Boolean = true

    override suspend fun findWordTimed(
        context: Context,
        platform: CatalogPlatform,
        songId: String,
        retryMiss: Boolean,
    ): TtmlLookupResult {
        if (songId.isBlank()) return TtmlLookupResult(null, false)
        val appContext = context.applicationContext
        return lock.withLock {
            withContext(Dispatchers.IO) { coroutineScope { findWordTimedLocked(appContext, normalizedId(platform, songId), retryMiss) } }
        }
    }

    internal fun lookupLocked(appContext: Context, normalizedId: String, retryMiss: Boolean): TtmlLookupResult {
        hitRecordFile(appContext, normalizedId)?.let { record ->
            val (ttmlName, _) = readHitRecord(record) ?: return@let
            val file = ttmlFile(appContext, ttmlName)
            if (file.isFile) return TtmlLookupResult(TtmlCatalogIo.matchOf(source, ttmlName, file.readText()), true)
        }
        val missedAt = synchronized(misses) { misses[normalizedId] }
        if (!retryMiss && missedAt != null && System.currentTimeMillis() - missedAt < OnlineLyricCachePolicy.MISS_TTL_MS) {
            return TtmlLookupResult(null, false)
        }
        val indexFile = File(cacheDir(appContext), INDEX_FILE)
        var networkChecked = false
        val kept = if (indexFile.isFile && !retryMiss) readIndex(indexFile.readText()) else null
        val initial = kept ?: fetchIndex(indexFile)?.also { networkChecked = true } ?: return TtmlLookupResult(null, false)
        val entry = resolveLunaBeatCatalogEntry(find(initial, normalizedId), retryMiss, networkChecked) {
            fetchIndex(indexFile)?.let { find(it, normalizedId) }
        }
        if (entry == null) {
            synchronized(misses) { misses[normalizedId] = System.currentTimeMillis() }
            return TtmlLookupResult(null, true)
        }
        val raw = fetchText(entry.file) ?: return TtmlLookupResult(null, false)
        if (entry.sha256.isNotEmpty() && TtmlCatalogIo.sha256Hex(raw) != entry.sha256) return TtmlLookupResult(null, false)
        val match = TtmlCatalogIo.matchOf(source, entry.file, raw) ?: return TtmlLookupResult(null, true)
        ttmlFile(appContext, entry.file).writeText(raw)
        File(cacheDir(appContext), recordName(normalizedId)).writeText("${entry.file}\n${match.sha256}")
        return TtmlLookupResult(match, true)
    }

    override fun cacheBytes(context: Context): Long = directorySize(cacheDir(context.applicationContext))

    override suspend fun clearAll(context: Context) = context.clearAllLunaBeatCache()

    override suspend fun clear(context: Context, platform: CatalogPlatform, songId: String) {
        context.clearLunaBeatEntry(normalizedId(platform, songId))
    }

    internal fun cacheDir(appContext: Context): File = File(appContext.cacheDir, "lunabeat-ttml").apply { mkdirs() }

    internal fun clearMisses() = synchronized(misses) { misses.clear() }

    internal fun hitRecordFile(appContext: Context, normalizedId: String): File? =
        File(cacheDir(appContext), recordName(normalizedId)).takeIf(File::isFile)

    /** The TTML file name and SHA-256 a hit record holds. */
    internal fun readHitRecord(file: File): Pair<String, String>? =
        file.readLines().takeIf { it.size >= 2 && it[0].isNotBlank() }?.let { it[0] to it[1] }

    internal fun ttmlFile(appContext: Context, ttmlName: String): File = File(cacheDir(appContext), File(ttmlName).name)

    private fun normalizedId(platform: CatalogPlatform, songId: String): String = "${platform.name}:${songId.trim()}"

    private fun recordName(normalizedId: String): String = "hit-" + normalizedId.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".txt"

    private fun find(index: CatalogIndex, normalizedId: String): CatalogSong? {
        val platform = normalizedId.substringBefore(':')
        val id = normalizedId.substringAfter(':')
        return index.songs.firstOrNull { song -> id in song.ids[platform].orEmpty() }
    }

    private fun readIndex(text: String): CatalogIndex? =
        runCatching { LyricApiProvider.json.decodeFromString(CatalogIndex.serializer(), text) }.getOrNull()

    private fun fetchIndex(indexFile: File): CatalogIndex? {
        val text = fetchText(INDEX_FILE) ?: return null
        val index = readIndex(text) ?: return null
        indexFile.writeText(text)
        return index
    }

    private fun fetchText(path: String): String? {
        val url = LyricApiProvider.baseUrl("lunabeat", BASE_URL).trimEnd('/') + "/" + path
        val call = LyricApiProvider.client.newCall(Request.Builder().url(url).build())
        activeCall = call
        return try {
            call.execute().use { response -> if (response.isSuccessful) response.body?.string() else null }
        } catch (e: IOException) {
            null
        } finally {
            activeCall = null
        }
    }
}
