/*
 * Turns timed online lines into RichLyricLine entries, where each line ends at the next line's
 * start. Translation and romanization are cleaned through their sanitize policies. The base song
 * is returned with these lyrics and a duration that is never left non-positive.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.OnlineTranslationContentPolicy
import com.jalleria.hyperlyricsenhanced.common.lyric.RomanizationPolicy
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import unnamed.TimedLyricLine

/** Converts valid timed online lines into the app's canonical lyric model. */
object OnlineFallbackSongMapper {
    private const val DEFAULT_LAST_LINE_DURATION_MS = 5_000L

    fun map(baseSong: Song, lines: List<TimedLyricLine>): Song? {
        // Lines with a negative start or blank text are dropped. After the stable sort, only the
        // first line for each start is kept, so starts of 1000, 1000 and 3000 give two lines.
        val timedLines = lines.asSequence()
            .filter { line -> line.startTimeMs >= 0L && line.text.isNotBlank() }
            .sortedBy(TimedLyricLine::startTimeMs)
            .distinctBy(TimedLyricLine::startTimeMs)
            .toList()
        // If no valid line remains, the result is null rather than a song without lyrics.
        if (timedLines.isEmpty()) return null

        val mappedLyrics = timedLines.mapIndexed { index, line ->
            val nextStart = timedLines.getOrNull(index + 1)?.startTimeMs
            // A line ends at the next start. The last line runs to the song duration if that is
            // past its start, otherwise 5 s beyond it: a last line at 200000 with duration 0 ends
            // at 205000.
            val end = when {
                nextStart != null && nextStart > line.startTimeMs -> nextStart
                baseSong.duration > line.startTimeMs -> baseSong.duration
                else -> line.startTimeMs + DEFAULT_LAST_LINE_DURATION_MS
            }
            RichLyricLine(
                begin = line.startTimeMs,
                end = end,
                duration = end - line.startTimeMs,
                text = line.text,
                translation = OnlineTranslationContentPolicy.sanitize(line.translation),
                roma = RomanizationPolicy.sanitize(line.text, line.romanization)
            )
        }
        // A base duration of zero or less is replaced by the last line's end.
        val mappedDuration = baseSong.duration.takeIf { it > 0L } ?: mappedLyrics.last().end
        return baseSong.copy(duration = mappedDuration, lyrics = mappedLyrics)
    }
}
