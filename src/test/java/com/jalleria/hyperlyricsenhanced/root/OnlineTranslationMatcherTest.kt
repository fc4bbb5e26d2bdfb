/*
 * Checks two online-translation rules against in-memory data, with no servers involved: untimed
 * lyric lines pair with online lines by text, taking repeated texts in time order, and a composed
 * selection takes its translation source by stored order or, when automatic, by line count. The
 * matcher's result feeds each selector candidate.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.OnlineSourceControl
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationMatcher
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationSelector
import com.jalleria.hyperlyricsenhanced.root.source.composeOnlineTranslationSelection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TimedLyricLine

/** The online translation's rules: untimed lines match by text; the source a selection takes. */
@RunWith(RobolectricTestRunner::class)
class OnlineTranslationMatcherTest {
    @Test
    fun untimedLinesMatchByTextInTimeOrder() {
        // These lines carry no begin times, so only text can pair them, and "La la" occurs twice.
        val song = Song(lyrics = listOf("La la", "Go on", "La la").map { RichLyricLine(text = it) })
        // Listed out of time order: the 1_000 line must reach index 0 and the 9_000 line index 2.
        val online = listOf(
            TimedLyricLine(9_000, "La la", "啦啦二"),
            TimedLyricLine(1_000, "La la", "啦啦一"),
            TimedLyricLine(5_000, "Go on", "继续"),
        )
        val result = OnlineTranslationMatcher.match(song, online)
        assertEquals(mapOf(0 to "啦啦一", 1 to "继续", 2 to "啦啦二"), result.translations)
    }

    /** The translation comes from the first source in the stored order that gives one; chosen automatically, from the one that gives most lines. */
    @Test
    fun selectionTakesStoredOrderOrMostLinesWhenAutomatic() {
        val song = Song(lyrics = listOf(RichLyricLine(begin = 1_000, text = "One"), RichLyricLine(begin = 3_000, text = "Two")))
        val some = listOf(TimedLyricLine(1_000, "One", "一"))
        val all = listOf(TimedLyricLine(1_000, "One", "一"), TimedLyricLine(3_000, "Two", "二"))
        // NetEase's candidate translates one line of two, QQ Music's both.
        val candidates = mapOf(
            Source.NE to OnlineTranslationSelector.Candidate(some, OnlineTranslationMatcher.match(song, some)),
            Source.QM to OnlineTranslationSelector.Candidate(all, OnlineTranslationMatcher.match(song, all)),
        )
        val target = LyriconSource().onlineTranslationTarget
        fun chosen(automatic: Boolean) = composeOnlineTranslationSelection(
            song, candidates, listOf(Source.NE, Source.QM), listOf(Source.NE, Source.QM), Source.NE, Source.QM, 2, automatic, true,
            OnlineSourceControl(), emptyList(), target,
        ).selection.translationSource
        // Not automatic: NetEase comes first in the order and gives a translation; automatic: QQ
        // Music's two lines beat one.
        assertEquals(Source.NE, chosen(false))
        assertEquals(Source.QM, chosen(true))
    }
}
