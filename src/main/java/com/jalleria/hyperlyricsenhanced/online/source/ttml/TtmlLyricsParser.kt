package com.jalleria.hyperlyricsenhanced.online.source.ttml

import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.Text
import org.xml.sax.InputSource
import unnamed.ConverterFunction
import unnamed.TimedLyricLine

/**
 * TTML lyrics: each <p> is a line, its timed <span>s the words; spans with ttm:role
 * "x-translation" or "x-roman" carry the line's translation and romanization, "x-bg" the
 * background vocals (secondary words).
 */
internal object TtmlLyricsParser {
    fun parse(raw: String): TtmlParsedLyrics? {
        val document = try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(raw)))
        } catch (e: Exception) {
            return null
        }
        val paragraphs = document.getElementsByTagName("p")
        val lines = (0 until paragraphs.length).mapNotNull { parseLine(paragraphs.item(it) as Element) }
        if (lines.isEmpty()) return null
        return TtmlParsedLyrics(lines.map { it.first }, lines.map { it.second })
    }

    private fun parseLine(p: Element): Pair<LyricsLine, TimedLyricLine>? {
        val begin = time(p.getAttribute("begin")) ?: return null
        val end = time(p.getAttribute("end")) ?: begin
        val words = mutableListOf<LyricsWord>()
        val background = mutableListOf<LyricsWord>()
        var translation: String? = null
        var romanization: String? = null
        val children = p.childNodes
        for (i in 0 until children.length) {
            val node = children.item(i)
            if (node.nodeType == Node.TEXT_NODE) {
                // Text between spans (spaces) belongs to the word before it; a line-timed <p>'s text is one word.
                val last = words.lastOrNull() ?: if (node.textContent.isBlank()) continue else LyricsWord(begin, end, "").also(words::add)
                words[words.lastIndex] = last.copy(text = last.text + node.textContent)
                continue
            }
            val span = node as? Element ?: continue
            when (span.getAttribute("ttm:role")) {
                "x-translation" -> translation = span.textContent.trim()
                "x-roman" -> romanization = span.textContent.trim()
                "x-bg" -> background += wordsOf(span, begin, end)
                else -> words += word(span, begin, end)
            }
        }
        if (words.isEmpty()) return null
        val text = words.joinToString("", transform = ConverterFunction(7) as (LyricsWord) -> String).trim()
        return LyricsLine(begin, end, words, background) to TimedLyricLine(begin, text, translation, romanization)
    }

    private fun wordsOf(container: Element, begin: Long, end: Long): List<LyricsWord> {
        val spans = container.getElementsByTagName("span")
        return (0 until spans.length).map { spans.item(it) as Element }.filter { it.getAttribute("ttm:role").isEmpty() }
            .map { span -> word(span, begin, end).let { w -> (span.nextSibling as? Text)?.let { w.copy(text = w.text + it.data) } ?: w } }
    }

    private fun word(span: Element, begin: Long, end: Long) =
        LyricsWord(time(span.getAttribute("begin")) ?: begin, time(span.getAttribute("end")) ?: end, span.textContent)

    @JvmStatic
    fun formatWord(word: LyricsWord): String = word.text

    /** Milliseconds of "h:mm:ss.fff", "m:ss.fff", "ss.fff" or "12.5s"; null when blank or unreadable. */
    fun time(value: String): Long? {
        val text = value.trim()
        if (text.isEmpty()) return null
        if (text.endsWith("s") && !text.contains(':')) return text.dropLast(1).toDoubleOrNull()?.let { Math.round(it * 1000) }
        val parts = text.split(':')
        var seconds = 0.0
        for (part in parts) seconds = seconds * 60 + (part.toDoubleOrNull() ?: return null)
        return Math.round(seconds * 1000)
    }
}
