package com.jalleria.hyperlyricsenhanced.online.source.kugou

import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord

/** Kugou lyrics (DispatchFunction1 19, 20): "[start,duration]" lines of "<offset,duration,0>" words, and "[key:value]" tags. */
internal object KugouLyricsParser {
    private val LINE = Regex("^\\[(\\d+),(\\d+)](.*)$")
    private val WORD = Regex("<(\\d+),(\\d+),\\d+>([^<]*)")
    private val META = Regex("^\\[([A-Za-z_]+):(.*)]$")

    /** A timed line, its words starting after the line's start; null for any other line. */
    @JvmStatic
    fun parseLyricLine(line: String): LyricsLine? {
        val match = LINE.find(line.trim()) ?: return null
        val start = match.groupValues[1].toLong()
        val end = start + match.groupValues[2].toLong()
        val body = match.groupValues[3]
        val words = WORD.findAll(body).map { w ->
            val wordStart = start + w.groupValues[1].toLong()
            LyricsWord(wordStart, wordStart + w.groupValues[2].toLong(), w.groupValues[3])
        }.toList().ifEmpty { listOf(LyricsWord(start, end, body)) }
        return LyricsLine(start, end, words)
    }

    /** A tag line's key and value; null for any other line. */
    @JvmStatic
    fun parseMetaLine(line: String): Pair<String, String>? =
        META.find(line.trim())?.let { it.groupValues[1] to it.groupValues[2] }
}
