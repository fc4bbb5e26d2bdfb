/*
 * Checks that a keyword search made through the cached wrapper is answered from the app's lyric
 * cache the second time instead of reaching the source again. An in-memory source counts its calls
 * and always returns one song. The same search runs twice through fresh wrappers that share the
 * cache from cacheFor, and both runs must give id "7" while the source is called once.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CachedSearchSourceTest {
    /** A search's songs are stored (ActionDispatcher2 2, storeSongs), so the same search again is answered from the cache. */
    @Test
    fun theSameSearchAgainIsAnsweredFromTheCache() {
        val app = RuntimeEnvironment.getApplication()
        // Counts the calls that reach the source itself; a cache answer leaves it unchanged.
        var searches = 0
        val source = object : SearchSource {
            override val sourceType = Source.KUWO

            override suspend fun search(keyword: String, page: Int, separator: String, pageSize: Int, durationMs: Long): List<SongSearchResult> {
                // The keyword becomes the title and durationMs is passed through, so both searches
                // can be compared by the id "7" alone.
                searches++
                return listOf(SongSearchResult("7", keyword, "Dee Fox", "Roads", durationMs, Source.KUWO))
            }

            override suspend fun getLyrics(song: SongSearchResult): LyricsResult? = null
        }
        // The request ties the cached songs to this player package, title, artist, 120 s duration
        // and album.
        val request = OnlineLyricCacheRequest(OnlineLyricCacheSong.forQuery("com.example.player", "Night Drive", "Dee Fox", 120_000L, "Roads"))
        // Each call builds a new wrapper, so a second answer without a source call has to come
        // through the cache from cacheFor, not from a field of one wrapper.
        fun search() = runBlocking { CachedSearchSource(source, CachedSearchSource.cacheFor(app), request).search("Night Drive", durationMs = 120_000L) }

        assertEquals(listOf("7"), search().map { it.id })
        assertEquals(listOf("7"), search().map { it.id })
        // A single call proves the second search never reached the source.
        assertEquals(1, searches)
    }
}
