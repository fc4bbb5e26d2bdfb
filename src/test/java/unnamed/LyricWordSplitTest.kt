/*
 * Checks two LyricTextUtils word builders. splitIntoWords divides 0 to 100 ms among three words,
 * keeping trailing spaces and the metadata. toLyricWords fills a zero end from begin plus
 * duration, keeps the given words' text and has no metadata.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** A line's words spread over its time (LyricTextUtils' word builders). */
class LyricWordSplitTest {
    @Test
    fun wordsShareTheSpanAndAWordWithoutEndLastsItsDuration() {
        val tags = lyricMetadataOf("k" to "v")
        // 100 / 3 gives 33 ms a word, and the last word ends at 100, so it takes the remainder as
        // 34.
        assertEquals(
            listOf(LyricWord(0, 33, 33, "one ", tags), LyricWord(33, 66, 33, "two ", tags), LyricWord(66, 100, 34, "three", tags)),
            LyricTextUtils.splitIntoWords("one two three", 0, 100, tags),
        )
        val line = RichLyricLine(begin = 1000, end = 2000, duration = 1000)
        // End 0 becomes 1000 + 250 = 1250.
        assertEquals(
            listOf(LyricWord(1000, 1250, 250, "hi", null)),
            LyricTextUtils.toLyricWords(line, "ignored", listOf(LyricWord(1000, 0, 250, "hi"))),
        )
    }
}
