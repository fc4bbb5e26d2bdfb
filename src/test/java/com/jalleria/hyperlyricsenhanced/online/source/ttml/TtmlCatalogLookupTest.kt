/*
 * Checks the TTML catalog lookups, both against a local catalog server and against TTML files
 * already kept in the cache folder. The first test runs each catalog in TtmlCatalogSources.all on
 * one word-timed song with a translation. It expects a hit by Apple Music id, no match for an
 * unknown id, and the song filed under each catalog's source in the lyric cache. Deleting that
 * cache entry must then shrink each catalog's files. The other two tests write a file straight
 * into the amll-ttml folder and parse it through AmllTtmlRepository, once for background vocals
 * and once for line-only timing.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ttml

import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheManager
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSelection
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.isWordTimedOnlineLyrics
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.amll.AmllTtmlRepository
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.TtmlCatalogStubServer
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TimedLyricLine

@RunWith(RobolectricTestRunner::class)
class TtmlCatalogLookupTest {
    @Test
    fun catalogsFindWordTimedTtmlByPlatformIdAndDeleteClearsTheirFiles() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Lines take a start and a duration in ms, and only the first has a translation; the
        // platform ids let a catalog find the song by QQ Music or Apple Music id.
        val song = StubSong(
            7, "Glass Sky", "Cai Lin", "Blue", 150_000,
            listOf(StubLine(500, 1_500, "Under glass sky", "玻璃天空下"), StubLine(2_000, 1_000, "we wait")),
            platformIds = mapOf("QQ_MUSIC" to "777", "APPLE_MUSIC" to "1440"),
        )
        TtmlCatalogStubServer(listOf(song)).use { server ->
            StubLyricServer.pointAt(ttml = server)
            // The cache entry that the lookups file their result under; its tag later selects it
            // for deletion.
            val cacheSong = OnlineLyricCacheSong.appleMusic("1440", "Glass Sky", "Cai Lin", "Blue")
            for (catalog in TtmlCatalogSources.all) {
                // Passing cacheSong files the hit under that entry, which is why the snapshot
                // below lists a source for each catalog.
                val found = catalog.lookup(context, CatalogPlatform.APPLE_MUSIC, "1440", cacheSong = cacheSong).match!!
                assertTrue(isWordTimedOnlineLyrics(found.parsed.wordLines))
                assertEquals(listOf("Under glass sky", "we wait"), found.parsed.lrcLines.map { it.text })
                assertEquals("玻璃天空下", found.parsed.lrcLines[0].translation)
                // The server has no song with id 999, so this lookup finds no match.
                assertNull(catalog.lookup(context, CatalogPlatform.APPLE_MUSIC, "999", cacheSong = null).match)
                // The found song's file is kept on disk, so each catalog's cache is no longer
                // empty.
                assertTrue(catalog.cacheBytes(context) > 0)
            }
            // Sizes before the deletion, compared with the sizes after it.
            val bytes = TtmlCatalogSources.all.map { it.cacheBytes(context) }
            val sources = OnlineLyricCacheManager.snapshot(context).songs.single { it.song.tag == cacheSong.tag }.sources
            // One source per catalog, LB before AMLL.
            assertEquals(listOf(Source.LB.name, Source.AMLL.name), sources.map { it.source })

            OnlineLyricCacheManager.delete(context, OnlineLyricCacheSelection(tags = setOf(cacheSong.tag)))
            // Deleting the cache entry also removes the catalogs' files for that song, so every
            // size drops.
            TtmlCatalogSources.all.forEachIndexed { i, catalog -> assertTrue(catalog.cacheBytes(context) < bytes[i]) }
        }
    }

    /** A kept AMLL file: times in seconds, background vocals with their own translation and a space between their words. */
    @Test
    fun backgroundVocalsLeaveTheirTranslationOutOfTheirWords() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The file is named platform, a dash and the id, so the lookup for APPLE_MUSIC and "31"
        // reads this file.
        File(context.cacheDir, "amll-ttml").apply { mkdirs() }.resolve("APPLE_MUSIC-31.ttml").writeText(
            "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttm=\"http://www.w3.org/ns/ttml#metadata\"><body><div>" +
                "<p begin=\"1.001s\" end=\"3s\"><span begin=\"1.001s\" end=\"2s\">Stay</span><span ttm:role=\"x-bg\">" +
                "<span begin=\"2s\" end=\"2.5s\">(stay</span> <span begin=\"2.5s\" end=\"3s\">here)</span><span ttm:role=\"x-translation\">（留下）</span></span></p></div></body></tt>",
        )
        val line = AmllTtmlRepository.lookup(context, CatalogPlatform.APPLE_MUSIC, "31", cacheSong = null).match!!.parsed.wordLines.single()
        // The paragraph begins at "1.001s", which becomes 1001 ms.
        assertEquals(1_001L, line.start)
        // The words of the x-bg span become secondary words, and the space between them stays at
        // the end of "(stay ". Their x-translation span is not among those words.
        assertEquals(listOf("(stay ", "here)"), line.secondaryWords.map { it.text })
    }

    /** A kept AMLL file timed by line only: each <p> is a line of its text, with its translation. */
    @Test
    fun lineTimedParagraphsAreLines() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The paragraphs have no timed spans, so they are timed by line only.
        File(context.cacheDir, "amll-ttml").apply { mkdirs() }.resolve("APPLE_MUSIC-32.ttml").writeText(
            "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttm=\"http://www.w3.org/ns/ttml#metadata\"><body><div>" +
                "<p begin=\"1s\" end=\"3s\">Line one<span ttm:role=\"x-translation\">一</span></p><p begin=\"3.5s\" end=\"5s\">Line two</p></div></body></tt>",
        )
        val parsed = AmllTtmlRepository.lookup(context, CatalogPlatform.APPLE_MUSIC, "32", cacheSong = null).match!!.parsed
        // Begin times become line starts in ms (1s gives 1000, 3.5s gives 3500), and the
        // translation span is split off from the text.
        assertEquals(listOf(TimedLyricLine(1_000, "Line one", "一", null), TimedLyricLine(3_500, "Line two", null, null)), parsed.lrcLines)
        // Each paragraph still gives a word line, which ends at the paragraph's end (3s gives 3000
        // ms, 5s gives 5000 ms).
        assertEquals(listOf(3_000L, 5_000L), parsed.wordLines.map { it.end })
    }
}
