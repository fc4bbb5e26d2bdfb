package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord

private val LRC_TIME = Regex("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]")
private val LINE_SPAN = Regex("^\\[(\\d+),(\\d+)](.*)$")
private val WORD_AFTER_TIME = Regex("\\((\\d+),(\\d+)(?:,\\d+)?\\)((?:(?!\\(\\d+,\\d+(?:,\\d+)?\\)).)*)")
private val WORD_BEFORE_TIME = Regex("(.*?)\\((\\d+),(\\d+)\\)")

/** Milliseconds of an LRC time tag's minutes, seconds and fraction. */
internal fun lrcMillis(minutes: String, seconds: String, fraction: String?): Long {
    val frac = fraction.orEmpty()
    val fracMs = when (frac.length) {
        0 -> 0L
        1 -> frac.toLong() * 100
        2 -> frac.toLong() * 10
        else -> frac.toLong()
    }
    return minutes.toLong() * 60_000 + seconds.toLong() * 1_000 + fracMs
}

/**
 * Lines of LRC text, each one word from its time tag to the next line's; a line with several
 * tags repeats, tag lines without text ([ar:...]) and blank lines are skipped.
 */
fun parseLrcLines(text: String): List<LyricsLine> {
    val timed = text.lineSequence().flatMap { raw ->
        val tags = LRC_TIME.findAll(raw).toList()
        val body = raw.substring(tags.lastOrNull()?.range?.last?.plus(1) ?: 0).trim()
        tags.asSequence().map { tag ->
            val (m, s, f) = tag.destructured
            lrcMillis(m, s, f.ifEmpty { null }) to body
        }
    }.filter { (_, body) -> body.isNotEmpty() }.sortedBy { it.first }.toList()
    return timed.mapIndexed { index, (start, body) ->
        val end = timed.getOrNull(index + 1)?.first?.takeIf { it > start } ?: (start + 5_000)
        LyricsLine(start, end, listOf(LyricsWord(start, end, body)))
    }
}

/**
 * Word-timed lines "[start,duration]" whose words carry their own absolute times, either after the
 * time ("(start,duration,0)word") or before it ("word(start,duration)").
 */
fun parseTimedWordLines(text: String, timeFirst: Boolean): List<LyricsLine> = text.lineSequence().mapNotNull { raw ->
    val line = LINE_SPAN.find(raw.trim()) ?: return@mapNotNull null
    val start = line.groupValues[1].toLong()
    val end = start + line.groupValues[2].toLong()
    val words = if (timeFirst) {
        WORD_AFTER_TIME.findAll(line.groupValues[3]).map { m ->
            val s = m.groupValues[1].toLong()
            LyricsWord(s, s + m.groupValues[2].toLong(), m.groupValues[3])
        }
    } else {
        WORD_BEFORE_TIME.findAll(line.groupValues[3]).map { m ->
            val s = m.groupValues[2].toLong()
            LyricsWord(s, s + m.groupValues[3].toLong(), m.groupValues[1])
        }
    }.filter { it.text.isNotEmpty() }.toList()
    if (words.isEmpty()) null else LyricsLine(start, end, words)
}.toList()
