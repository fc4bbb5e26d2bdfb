/*
 * Finds word-timed TTML lyrics in the AMLL database by platform and song id, keeping each parsed
 * file in the app's cache folder and remembering misses in memory. findWordTimed checks the cached
 * file first, then a recent miss, then fetches over HTTP. A parsed reply is written to disk and
 * clears its miss, while a 404 or an unparsable body records one. clear and clearAll remove both
 * the file and the miss, so the next lookup fetches again.
 */
package com.jalleria.hyperlyricsenhanced.online.source.amll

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
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The AMLL TTML database: one file per song under a folder of its platform; a file once fetched
 * is kept in the cache folder, a missing one is remembered for the miss lifetime.
 */
object AmllTtmlRepository : TtmlCatalogSource {
    const val BASE_URL = "https://raw.githubusercontent.com/amll-dev/amll-ttml-db/main/"

    private val folders = mapOf(
        CatalogPlatform.NETEASE to "ncm-lyrics",
        CatalogPlatform.QQ_MUSIC to "qq-lyrics",
        CatalogPlatform.APPLE_MUSIC to "am-lyrics",
        CatalogPlatform.SPOTIFY to "spotify-lyrics",
    )
    /**
     * Keys are "PLATFORM-songId" and values are the times the misses were recorded; they live only
     * in memory and are gone when the process ends.
     */
    private val misses = ConcurrentHashMap<String, Long>()

    override val source: Source = Source.AMLL

    override fun supports(platform: CatalogPlatform): Boolean = platform in folders

    override suspend fun findWordTimed(
        context: Context,
        platform: CatalogPlatform,
        songId: String,
        retryMiss: Boolean,
    ): TtmlLookupResult = withContext(Dispatchers.IO) {
        val folder = folders[platform]
        // Unsupported platforms and blank ids return at once, with no file read and no request.
        if (folder == null || songId.isBlank()) return@withContext TtmlLookupResult(null, false)
        val name = "${platform.name}-$songId"
        val file = File(cacheDir(context), "$name.ttml")
        if (file.isFile) return@withContext TtmlLookupResult(TtmlCatalogIo.matchOf(source, songId, file.readText()), true)
        val missedAt = misses[name]
        // A miss younger than MISS_TTL_MS answers without a request unless retryMiss is set. Once
        // older, the song is fetched again.
        if (!retryMiss && missedAt != null && System.currentTimeMillis() - missedAt < OnlineLyricCachePolicy.MISS_TTL_MS) {
            return@withContext TtmlLookupResult(null, false)
        }
        // Trailing slashes are trimmed so the base and "/ncm-lyrics/123.ttml" join with a single
        // slash.
        val url = LyricApiProvider.baseUrl("amll", BASE_URL).trimEnd('/') + "/$folder/$songId.ttml"
        val raw = try {
            LyricApiProvider.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                when {
                    // Only a 404 goes on to be remembered as a miss. Other failed statuses and IO
                    // errors return without recording one, so the next lookup retries.
                    response.code == 404 -> null
                    !response.isSuccessful -> return@withContext TtmlLookupResult(null, false)
                    else -> response.body?.string()
                }
            }
        } catch (e: IOException) {
            return@withContext TtmlLookupResult(null, false)
        }
        val match = raw?.let { TtmlCatalogIo.matchOf(source, songId, it) }
        if (match == null) {
            misses[name] = System.currentTimeMillis()
        } else {
            // The stored file holds match.rawTtml, not the raw reply.
            file.parentFile?.mkdirs()
            file.writeText(match.rawTtml)
            misses.remove(name)
        }
        TtmlLookupResult(match, true)
    }

    override fun cacheBytes(context: Context): Long = directorySize(cacheDir(context))

    override suspend fun clearAll(context: Context) {
        // Deletes only the files directly inside the folder.
        cacheDir(context).listFiles()?.forEach(File::delete)
        misses.clear()
    }

    override suspend fun clear(context: Context, platform: CatalogPlatform, songId: String) {
        File(cacheDir(context), "${platform.name}-$songId.ttml").delete()
        misses.remove("${platform.name}-$songId")
    }

    private fun cacheDir(context: Context): File = File(context.applicationContext.cacheDir, "amll-ttml")
}
