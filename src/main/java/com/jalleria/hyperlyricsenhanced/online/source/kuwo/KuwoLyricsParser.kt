package com.jalleria.hyperlyricsenhanced.online.source.kuwo

import com.jalleria.hyperlyricsenhanced.online.lrcMillis
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import com.jalleria.hyperlyricsenhanced.online.parseLrcLines
import unnamed.DispatchFunction1

/**
 * Kuwo lyrics: plain LRC, or lrcx where "[kuwo:NNN]" (octal) gives the scale of the "<a,b>" word
 * times. A translation carries the next line's time: of two lines at one time, the first is the
 * translation of the line before them; the last line's translation comes last, at that line's end.
 */
internal object KuwoLyricsParser {
    private val KUWO_TAG = Regex("\\[kuwo:(\\d+)]")
    private val LINE = Regex("^\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?](.*)$")
    private val WORD = Regex("<(-?\\d+),(-?\\d+)>([^<]*)")

    /** Word times are `offset = (a + b) / (2 * offsetScale)`, `duration = (a - b) / (2 * durationScale)`. */
    data class Scale(val offsetScale: Int, val durationScale: Int)

    fun hasLyrics(text: String): Boolean = text.lineSequence().any { line ->
        LINE.find(line.trim())?.groupValues?.get(4)?.replace(WORD, "$3")?.isNotBlank() == true
    }

    /** One lrcx line with its "<a,b>" pairs turned into "<offset,duration>" milliseconds. */
    @JvmStatic
    fun scaleLine(scale: Scale, line: String): String = line.replace(WORD) { m ->
        val a = m.groupValues[1].toLong()
        val b = m.groupValues[2].toLong()
        "<${(a + b) / (2 * scale.offsetScale)},${(a - b) / (2 * scale.durationScale)}>${m.groupValues[3]}"
    }

    fun toLyricsResult(text: String): LyricsResult? {
        val kuwo = KUWO_TAG.find(text)?.groupValues?.get(1)?.toIntOrNull(8)
        val lines = if (kuwo == null || kuwo / 10 == 0 || kuwo % 10 == 0) {
            parseLrcLines(text)
        } else {
            val scaleLine = KuwoScaleLineMapper().also { it.scale = Scale(kuwo / 10, kuwo % 10) }
            val parseMatch = DispatchFunction1(21)
            text.lineSequence().map { scaleLine(it.trim()) as String }.mapNotNull(LINE::find).mapNotNull { parseMatch(it) as LyricsLine? }.toList()
        }
        if (lines.isEmpty()) return null
        val original = mutableListOf<LyricsLine>()
        val translated = mutableListOf<LyricsLine>()
        for (line in lines) {
            val last = original.lastOrNull()
            if (last?.start != line.start) original += line
            else if (original.size > 1) {
                original[original.lastIndex] = line
                translated += last.copy(start = original[original.lastIndex - 1].start)
            }
        }
        // The last line's translation has no next line to share a time with; its "<0,0>" words end where they start.
        if (original.size > 1 && original.last().end == original.last().start) {
            translated += original.removeAt(original.lastIndex).let { it.copy(start = original.last().start) }
        }
        return LyricsResult(
            tags = emptyMap(),
            original = original.withEnds(),
            translated = translated.takeIf { it.isNotEmpty() },
        )
    }

    /** A scaled lrcx line as a lyric line whose words start after the line's time. */
    @JvmStatic
    fun parseMatch(match: MatchResult): LyricsLine? {
        val (m, s, f, body) = match.destructured
        val start = lrcMillis(m, s, f.ifEmpty { null })
        val words = WORD.findAll(body).map { w ->
            val wordStart = start + w.groupValues[1].toLong()
            LyricsWord(wordStart, wordStart + w.groupValues[2].toLong(), w.groupValues[3])
        }.filter { it.text.isNotEmpty() }.toList()
            .ifEmpty { listOf(LyricsWord(start, start, body.trim())) }
        if (words.all { it.text.isBlank() }) return null
        return LyricsLine(start, words.maxOf { it.end }, words)
    }

    /** Lines whose end the words did not set run to the next line's start. */
    private fun List<LyricsLine>.withEnds(): List<LyricsLine> = mapIndexed { i, line ->
        if (line.end > line.start) line else {
            val end = getOrNull(i + 1)?.start ?: (line.start + 5_000)
            line.copy(end = end, words = line.words.map { it.copy(end = maxOf(it.end, end)) })
        }
    }
}
