/*
 * Turns lyric data into glyph timelines and timed word lists through stateless companion
 * functions, and kind is the only per-instance value. buildLine places each segment of a
 * PreferenceStore as a Glyph using a LyricLineLayout. buildLineWithDefaults calls buildLine with
 * some arguments fixed or masked off, and shiftLine moves its result. splitIntoWords spreads a
 * time span evenly over the ranges TextSegmenter finds, and toLyricWords feeds it either the given
 * words or the line text. singleWordOrList falls back to one word that covers the whole line.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine

/**
 * The first commit's LyricTextUtils holder of a kind, with its word builders, its line builders
 * (buildLine, shiftLine) and interpolate; the kinds other than 15 and the other members stay pending.
 */
class LyricTextUtils(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun buildLine(
            data: PreferenceStore,
            scale: Float,
            lineHeight: Float,
            targetHeight: Float,
            scrollPosVariable: Boolean,
            singleColumn: Boolean,
            cinemaScroll: Boolean,
            fontSize: Float,
            timelineDepth: Boolean
        ): LineTimeline {
            // data's segments must be RangeBounds, or this cast throws.
            @Suppress("UNCHECKED_CAST")
            val runs = data.segments as ArrayList<RangeBounds>
            // buildLineWithDefaults always passes a targetHeight of 0 with timelineDepth false, so
            // calls through it always hand data to the layout.
            val lineLayout = LyricLineLayout(
                scale,
                lineHeight,
                if (timelineDepth && targetHeight == 0.0f) null else data,
                targetHeight,
                scrollPosVariable,
                singleColumn,
                cinemaScroll,
                timelineDepth
            )
            val start = lineLayout.computeStart(fontSize)
            val layout = lineLayout.layout(fontSize)
            var list = ArrayList<Glyph>(runs.size)
            for (run in runs) {
                val glyphOffset = (layout?.offsetAt(run.left) ?: 0.0f) + start
                val previous = list.lastOrNull()
                // a zero-width run directly after the previous glyph only extends its character range
                if (!run.hidden && run.spanWidth == 0.0f && previous != null && !previous.blank && previous.charEnd == run.start) {
                    list[list.lastIndex] = Glyph.copy(previous, 0, run.end, 0.0f, 0.0f, 25)
                } else {
                    // Hidden runs, runs with any width, runs after a blank glyph and the first run
                    // of the loop all land here. Example: run.left 10, run.right 30, offsetAt(10)
                    // of 5 and start 2 give a glyphOffset of 7, so the Glyph spans 17 to 37 and
                    // keeps 10 and 30 as its raw values.
                    list.add(
                        Glyph(run.start, run.end, run.left, run.left + glyphOffset, run.right + glyphOffset, run.hidden, run.right)
                    )
                }
            }
            return LineTimeline(list, lineHeight, targetHeight)
        }

        /**
         * Its targetHeight argument becomes buildLine's scale, and scrollSizeParam becomes
         * buildLine's lineHeight. Example: n = 48 sets bits 16 and 32, so scrollPosVariable and
         * singleColumn become false while cinemaScroll and character pass through unchanged. Bits
         * other than 16, 32, 64 and 128 are ignored.
         */
        @JvmStatic
        fun buildLineWithDefaults(
            data: PreferenceStore,
            targetHeight: Float,
            scrollSizeParam: Float,
            scrollPosVariable: Boolean,
            singleColumn: Boolean,
            cinemaScroll: Boolean,
            character: Float,
            n: Int
        ): LineTimeline {
            // set bits of n reset the matching arguments to their defaults
            return buildLine(
                data = data,
                scale = targetHeight,
                lineHeight = scrollSizeParam,
                targetHeight = 0.0f,
                scrollPosVariable = if (n and 16 != 0) false else scrollPosVariable,
                singleColumn = if (n and 32 != 0) false else singleColumn,
                cinemaScroll = if (n and 64 != 0) false else cinemaScroll,
                fontSize = if (n and 128 != 0) 0.0f else character,
                timelineDepth = false
            )
        }

        /**
         * A glyph's start and end move by n only when timelineDepth is set, but the two trailing
         * values always move. Example: n 4, leadingOffset 10 and a glyph at 17..37 give 21..41
         * with timelineDepth and 17..37 without it, and the trailing values become 14 and 4.
         */
        @JvmStatic
        fun shiftLine(timeline: LineTimeline, n: Float, leadingOffset: Float, timelineDepth: Boolean): LineTimeline {
            return LineTimeline(
                timeline.glyphs.map { glyph ->
                    val offset = if (timelineDepth) n else 0.0f
                    Glyph.copy(glyph, 0, 0, glyph.start + offset, glyph.end + offset, 3)
                },
                leadingOffset + n,
                n
            )
        }

        @JvmStatic
        fun splitIntoWords(
            text: String,
            startTime: Long,
            endTime: Long,
            itemMetadata: LyricMetadata?
        ): List<LyricWord> {
            if (text.isEmpty()) return emptyList()

            val words: List<IntRange> = TextSegmenter.splitIntoWords(text)
            // When endTime is before startTime, coerceAtLeast keeps this single word's duration at
            // 0, while its begin and end stay as given.
            if (words.isEmpty() || endTime <= startTime) {
                val wordDuration = (endTime - startTime).coerceAtLeast(0)
                return listOf(LyricWord(startTime, endTime, wordDuration, text, itemMetadata))
            }

            val totalDuration = endTime - startTime
            // Each boundary comes from the index rather than from summed widths, so integer
            // division never piles up error and the last word ends exactly at endTime. Example: a
            // span of 0 to 1000 over three ranges gives 0–333, 333–666 and 666–1000.
            return words.mapIndexed { index, range ->
                val wordStart = startTime + (totalDuration * index) / words.size
                val wordEnd = startTime + (totalDuration * (index + 1)) / words.size
                LyricWord(wordStart, wordEnd, wordEnd - wordStart, text.substring(range), itemMetadata)
            }
        }

        /**
         * A non-empty wordSource wins, and each of its words is split again on its own. Otherwise
         * lineText is split over the line's span with null metadata, and a null or empty lineText
         * returns wordSource as given.
         */
        @JvmStatic
        fun toLyricWords(
            line: IRichLyricLine,
            lineText: String?,
            wordSource: List<LyricWord>?
        ): List<LyricWord>? {
            if (!wordSource.isNullOrEmpty()) {
                return ArrayList<LyricWord>().apply {
                    wordSource.forEach { word ->
                        val currentText = word.text.orEmpty()
                        val startTime = word.begin
                        val endTime = word.begin
                            .let { lineStart ->
                                word.end.let { wordEnd ->
                                    val duration = word.duration
                                    when {
                                        // Example: begin 500, end 0 and duration 300 give an end
                                        // of 800. With a duration of 0 the end stays 0, and
                                        // splitIntoWords returns one word for the whole text.
                                        wordEnd <= lineStart && duration > 0 -> lineStart + duration
                                        else -> wordEnd
                                    }
                                }
                            }
                        // A null text becomes empty, which splitIntoWords turns into no words, so
                        // that entry adds nothing.
                        addAll(
                            splitIntoWords(
                                text = currentText,
                                startTime = startTime,
                                endTime = endTime,
                                itemMetadata = word.metadata
                            )
                        )
                    }
                }
            }

            if (lineText.isNullOrEmpty()) return wordSource

            val startTime = line.begin
            val endTime = line.begin.let { lineStart ->
                line.end.let { lineEnd ->
                    val duration = line.duration
                    when {
                        lineEnd <= lineStart && duration > 0 -> lineStart + duration
                        else -> lineEnd
                    }
                }
            }

            return splitIntoWords(
                text = lineText,
                startTime = startTime,
                endTime = endTime,
                itemMetadata = null
            )
        }

        /**
         * This method never splits. It returns one word spanning the line, with the line's own
         * duration, only when wordSource is null or empty, text is not blank and 0 <= begin < end;
         * otherwise it returns wordSource as given.
         */
        @JvmStatic
        fun singleWordOrList(
            line: IRichLyricLine,
            text: String?,
            wordSource: List<LyricWord>?
        ): List<LyricWord>? {
            if (!wordSource.isNullOrEmpty()) return wordSource
            if (text.isNullOrBlank() || line.begin >= line.end || line.begin < 0) return wordSource
            return listOf(
                LyricWord(
                    begin = line.begin,
                    end = line.end,
                    duration = line.duration,
                    text = text
                )
            )
        }

        /**
         * A fraction at or below 0 returns from exactly, and one at or above 1 returns to exactly.
         * Only values strictly between, and NaN, which fails both tests, reach Helpers.mapRange.
         */
        @JvmStatic
        fun interpolate(from: Float, to: Float, fraction: Float): Float {
            when {
                fraction <= 0.0f -> return from
                fraction >= 1.0f -> return to
                else -> return Helpers.mapRange(to, from, fraction, from)
            }
        }
    }
}
