package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationMatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.TimedLyricLine

/** Lines without times take their translations by text, in the online lines' time order. */
class OnlineTranslationMatcherTest {
    @Test
    fun untimedLinesMatchByTextInTimeOrder() {
        val song = Song(lyrics = listOf("La la", "Go on", "La la").map { RichLyricLine(text = it) })
        val online = listOf(
            TimedLyricLine(9_000, "La la", "啦啦二"),
            TimedLyricLine(1_000, "La la", "啦啦一"),
            TimedLyricLine(5_000, "Go on", "继续"),
        )
        val result = OnlineTranslationMatcher.match(song, online)
        assertEquals(mapOf(0 to "啦啦一", 1 to "继续", 2 to "啦啦二"), result.translations)
    }
}
