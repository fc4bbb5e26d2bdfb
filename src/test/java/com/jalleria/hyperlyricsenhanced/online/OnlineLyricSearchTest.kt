/*
 * Checks the online lyric search against local stub lyric servers. Each test builds stub servers
 * that hold songs, points the search at them with StubLyricServer.pointAt, then calls
 * OnlineLyricTargeter.fetchBestLyricWithNearMiss and asserts the chosen source and the lines that
 * came back. The song fixtures share one pair of lines, so results from different sources can be
 * compared line for line. Servers are closed by use or by close, and the first test closes them
 * midway to show that a later search is answered without them.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnlineLyricSearchTest {
    /**
     * Both songs carry these same two lines, each with a translation, which is what lets the first
     * test compare Kuwo's lines with QQ Music's using assertEquals.
     */
    private val lines = listOf(StubLine(1_005, 2_000, "Hello bright morning", "你好"), StubLine(3_000, 2_000, "Light comes in", "光进来"))
    private val morning = StubSong(101, "Morning Light", "Ann Lee", "Dawn", 200_000, lines)
    private val river = StubSong(202, "Quiet River", "Bo Chen", "Water", 180_000, lines)

    /**
     * Every search through this helper asks the three sources in the order NE, QM, KUWO and passes
     * cacheOnly = true; durationMs is weighed against each stub song's duration, as the 8-second
     * Kuwo gap below shows.
     */
    private suspend fun search(title: String, artist: String, durationMs: Long) =
        OnlineLyricTargeter.fetchBestLyricWithNearMiss(
            context = RuntimeEnvironment.getApplication(),
            packageName = "com.example.player",
            songName = title,
            artistName = artist,
            songDurationMs = durationMs,
            order = listOf(Source.NE, Source.QM, Source.KUWO),
            cacheOnly = true,
        )

    @Test
    fun searchPicksWordTimedBestAndAnswersAgainFromCache() = runBlocking {
        // NetEase holds both songs with line timing only; QQ Music has Morning Light word-timed,
        // Kuwo has Quiet River word-timed but eight seconds longer, so it scores lower.
        val servers = listOf(
            NeteaseStubServer(listOf(morning.copy(wordTimed = false), river.copy(wordTimed = false))),
            QqMusicStubServer(listOf(morning, morning.copy(id = 103, title = "Morning Light (Live)"))),
            KuwoStubServer(listOf(river.copy(durationMs = 188_000))),
        )
        // The servers are passed by their index in the list above, so reordering the list would
        // point a source at the wrong stub.
        StubLyricServer.pointAt(ne = servers[0], qm = servers[1], kuwo = servers[2])

        val first = search("Morning Light", "Ann Lee", 200_000)
        assertEquals(Source.QM, first.selectedSource)
        assertTrue(first.wordLines.isWordTimedOnlineLyrics())
        assertEquals(listOf("Hello bright morning", "Light comes in"), first.lines!!.map { it.text })
        assertEquals("你好", first.lines!![0].translation)

        val second = search("Quiet River", "Bo Chen", 180_000)
        assertEquals(Source.KUWO, second.selectedSource)
        assertTrue(second.wordLines.isWordTimedOnlineLyrics())
        // Kuwo times a translation with the next line (the last one with its line's end); it still pairs with its own line.
        assertEquals(first.lines, second.lines)

        // No stub holds this title and artist, so the outcome has neither lines nor a selected
        // source.
        val unknown = search("Nobody Knows", "No One", 150_000)
        assertNull(unknown.lines)
        assertNull(unknown.selectedSource)

        // With every server closed, the repeated search can only be answered from what the earlier
        // searches stored. The unknown song still has no lines afterwards, so an earlier miss does
        // not turn into a hit.
        servers.forEach(StubLyricServer::close)
        val cached = search("Morning Light", "Ann Lee", 200_000)
        assertEquals(first.lines, cached.lines)
        assertEquals(Source.QM, cached.selectedSource)
        assertFalse(search("Nobody Knows", "No One", 150_000).lines != null)
    }

    /** "Feather" names no featured artist, so another artist's "Feather" lends it no lyrics. */
    @Test
    fun aTitleWordStartingWithFeatCreditsNoSecondArtist() = runBlocking {
        // Only NetEase is pointed at, and its one song matches the title but not the artist, so
        // the search must return no lines.
        NeteaseStubServer(listOf(morning.copy(title = "Feather", artist = "Someone Else"))).use { ne ->
            StubLyricServer.pointAt(ne = ne)
            assertNull(search("Feather", "Ann Lee", 200_000).lines)
        }
    }

    /** A word in brackets ("(on)", a background voice) stays in its word-timed line, in QRC and in YRC. */
    @Test
    fun wordTimedLinesKeepBracketedWords() = runBlocking {
        val song = morning.copy(lines = listOf(StubLine(1_000, 1_800, "Hold (on) me")))
        NeteaseStubServer(listOf(song)).use { ne ->
            QqMusicStubServer(listOf(song)).use { qm ->
                StubLyricServer.pointAt(ne = ne, qm = qm)
                // Each pass lists a single source, so each source's word-timed format is parsed on
                // its own. The words keep their trailing spaces, and "(on) " stays a word of its
                // own.
                for (source in listOf(Source.NE, Source.QM)) {
                    val outcome = OnlineLyricTargeter.fetchBestLyricWithNearMiss(
                        RuntimeEnvironment.getApplication(), "com.example.player", "Morning Light", "Ann Lee", 200_000, listOf(source),
                    )
                    assertEquals(source, outcome.selectedSource)
                    assertEquals(listOf("Hold ", "(on) ", "me"), outcome.wordLines!!.single().words.map { it.text })
                }
            }
        }
    }
}
