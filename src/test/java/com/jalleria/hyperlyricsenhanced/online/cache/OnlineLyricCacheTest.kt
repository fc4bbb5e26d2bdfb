/*
 * Runs the online lyric cache end to end against a local Kuwo server. Searches fill the cache, a
 * custom limit of two drops the oldest found song, and a search with no result stays as a miss.
 * Showing a song marks its source as last used, and trim plus delete then shrink the cache to one
 * song. The steps share state and depend on their order: the cache is emptied first, the limit is
 * bound before searching, and the summaries taken after searching drive the later checks.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnlineLyricCacheTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Looks up a title by the fixed artist, package and 120 s duration from Kuwo only; each search
     * leaves a record that the summaries later show as hits or misses.
     */
    private suspend fun search(title: String) = OnlineLyricTargeter.fetchBestLyricWithNearMiss(
        context, "com.example.player", title, "Dee Fox", 120_000, listOf(Source.KUWO), cacheOnly = true,
    )

    @Test
    fun cacheRemembersMissesKeepsWithinTheLimitAndDeletes() = runBlocking {
        // Starts from an empty cache so entries left by other tests neither count toward the limit
        // nor show up in the expected lists.
        OnlineLyricCacheManager.delete(context, OnlineLyricCacheSelection())
        val prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
        // Custom mode with a limit of 2, while Alpha, Beta and Gamma are three songs the server
        // can find, so one of them has to be dropped.
        prefs.edit().putInt(OnlineLyricCacheLimit.KEY_MODE, OnlineLyricCacheLimit.MODE_CUSTOM)
            .putInt(OnlineLyricCacheLimit.KEY_CUSTOM, 2).commit()
        // bind reads the limit from these prefs; it has to run before the searches for them to
        // keep within it.
        OnlineLyricCacheLimit.bind(prefs)
        // The ids are 300, 301 and 302, and each song has one line that is not word-timed.
        val songs = listOf("Alpha", "Beta", "Gamma").mapIndexed { i, title ->
            StubSong(300L + i, title, "Dee Fox", "", 120_000, listOf(StubLine(0, 1_000, "$title line")), wordTimed = false)
        }
        KuwoStubServer(songs).use { server ->
            StubLyricServer.pointAt(kuwo = server)
            // The server has no "Missing", so that search ends in a miss.
            listOf("Alpha", "Beta", "Gamma", "Missing").forEach { search(it) }
        }
        // Clears the limit settings so they don't carry over into other tests.
        prefs.edit().clear().commit()
        val summaries = OnlineLyricCacheManager.snapshot(context).songs
        val found = summaries.filter { summary -> summary.sources.any { it.hits > 0 } }.map { it.song.title }
        // Alpha, searched first, was dropped; the newer Gamma comes before Beta.
        assertEquals(listOf("Gamma", "Beta"), found)
        val missing = summaries.single { it.song.title == "Missing" }
        // A search with no result still keeps an entry, with its misses counted under its single
        // source.
        assertTrue(missing.sources.single().misses > 0)

        // Showing the song records its lyric source as the last one used.
        val gamma = summaries.single { it.song.title == "Gamma" }.song
        OnlineLyricCacheUsage.install(context)
        // filedUnder ties the shown song to Gamma's cache tag and to Kuwo, so the usage tracking
        // can find the entry to mark.
        LyriconDataBridge.updateSong("com.example.player", OnlineLyricCacheUsage.filedUnder(Song("g", "Gamma", "Dee Fox", 120_000), gamma.tag, Source.KUWO))
        LyriconDataBridge.updateSong(null, null)
        // The last-used mark does not appear at once, so this polls every 20 ms and gives up after
        // 5 s.
        withTimeout(5_000) {
            while (OnlineLyricCacheManager.snapshot(context).songs.single { it.song == gamma }.lastUsed.lyrics != Source.KUWO.name) delay(20)
        }

        // Trimming to one song and then deleting the miss's tag leave only Gamma.
        OnlineLyricCacheManager.trim(context, 1)
        OnlineLyricCacheManager.delete(context, OnlineLyricCacheSelection(tags = setOf(missing.song.tag)))
        assertEquals(listOf("Gamma"), OnlineLyricCacheManager.snapshot(context).songs.map { it.song.title })
    }
}
