/*
 * Maps a song with one word-timed catalog line and two timed lines, and checks that only the line
 * starting at 1000 ms receives the catalog's words.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceInfo
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import com.jalleria.hyperlyricsenhanced.root.source.AppleMissingLyricsSongMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TimedLyricLine

/** A catalog's word timing reaches the song's line that starts with it (MappingFunctions 28, 27). */
@RunWith(RobolectricTestRunner::class)
class AppleMissingLyricsSongMapperTest {
    @Test
    fun wordTimedCatalogLineGivesItsWordsToTheTimedLine() {
        // Two words covering 1000 to 2000 ms; "Blue " keeps its trailing space.
        val words = listOf(LyricsWord(1000, 1400, "Blue "), LyricsWord(1400, 2000, "night"))
        val song = AppleMissingLyricsSongMapper.map(
            Song("1", "Blue Night", "May Ito", 60_000),
            listOf(LyricsLine(1000, 2000, words)),
            listOf(TimedLyricLine(1000, "Blue night"), TimedLyricLine(3000, "Second line")),
            AppleMissingLyricsSourceInfo("AMLL", emptyList()),
        )!!
        // The words arrive on the first line with their times and text unchanged.
        assertEquals(listOf(LyricWord(1000, 1400, text = "Blue "), LyricWord(1400, 2000, text = "night")), song.lyrics!![0].words)
        // The line at 3000 ms has no catalog line starting with it, so it gets no words.
        assertEquals(null, song.lyrics!![1].words)
    }
}
