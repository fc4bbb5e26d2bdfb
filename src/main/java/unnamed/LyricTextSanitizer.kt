/*
 * Removes a fixed set of twelve invisible and control character ranges from lyric text.
 * sanitizeText and sanitizeLyricWords first scan for any filtered character and return their input
 * object unchanged when none is found. Only when one is found do they call stripFilteredCodePoints
 * to build new text. The same range checks are written out three times, so a range changed in one
 * place must be changed in the other two.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord

object LyricTextSanitizer {
    /**
     * Removes the filtered invisible and control code points from [text].
     */
    fun stripFilteredCodePoints(text: String?): String? {
        // Null input gives null; this is the only case that returns null.
        if (text == null) return null
        // The capacity is the UTF-16 length, an upper bound because characters are only ever
        // removed.
        return buildString(text.length) {
            // Walks whole code points so that surrogate pairs stay together.
            text.codePoints()
                .forEach { codePoint ->
                    if (codePoint != codePoint.toChar().code || codePoint.toChar().let { ch ->
                        ch !in '\u007F'..'\u009F' &&
                            ch !in '\u200B'..'\u200D' &&
                            ch.code != 0xFEFF &&
                            ch !in '\u034F'..'\u034F' &&
                            ch !in '\u115F'..'\u115F' &&
                            ch !in '\u1160'..'\u1160' &&
                            ch !in '\u17B4'..'\u17B5' &&
                            ch !in '\u180B'..'\u180E' &&
                            ch !in '\uFE00'..'\uFE0F' &&
                            ch !in '\uFFF0'..'\uFFFF' &&
                            ch !in '\u202A'..'\u202E' &&
                            ch !in '\u2066'..'\u2069'
                    }) {
                        // A code point above U+FFFF fails the round trip through Char and is
                        // always kept. For example, U+1F600 is appended while U+200B is dropped.
                        appendCodePoint(codePoint)
                    }
                }
        }
    }

    /**
     * Sanitizes a standalone text field while avoiding allocation when there is nothing to remove.
     */
    fun sanitizeText(text: String?): String? {
        if (text == null) return null
        // Returns the same String instance when nothing matches, so clean text is never copied.
        return if (!text.codePoints().anyMatch { codePoint ->
                val ch = codePoint.toChar()
                // Here toChar keeps only the low 16 bits, so a supplementary code point such as
                // U+1FFF0 also matches. The strip pass then keeps it, so the only cost is a copy.
                ch in '\u007F'..'\u009F' ||
                    ch in '\u200B'..'\u200D' ||
                    ch.code == 0xFEFF ||
                    ch in '\u034F'..'\u034F' ||
                    ch in '\u115F'..'\u115F' ||
                    ch in '\u1160'..'\u1160' ||
                    ch in '\u17B4'..'\u17B5' ||
                    ch in '\u180B'..'\u180E' ||
                    ch in '\uFE00'..'\uFE0F' ||
                    ch in '\uFFF0'..'\uFFFF' ||
                    ch in '\u202A'..'\u202E' ||
                    ch in '\u2066'..'\u2069'
            }) text else stripFilteredCodePoints(text)
    }

    /**
     * Strips filtered code points from each word's text, but only when the line text or the joined
     * words contain one; otherwise returns [lyricWords] unchanged.
     */
    fun sanitizeLyricWords(words: String?, lyricWords: List<LyricWord>?): List<LyricWord>? {
        if (lyricWords == null) return null
        // Null line text and null word texts count as empty. A match found only in the line text
        // still causes every word to be rewritten.
        val fullText = (words.orEmpty() + lyricWords.joinToString(separator = "") { it.text.orEmpty() })
        if (!fullText.codePoints().anyMatch { codePoint ->
                val ch = codePoint.toChar()
                ch in '\u007F'..'\u009F' ||
                    ch in '\u200B'..'\u200D' ||
                    ch.code == 0xFEFF ||
                    ch in '\u034F'..'\u034F' ||
                    ch in '\u115F'..'\u115F' ||
                    ch in '\u1160'..'\u1160' ||
                    ch in '\u17B4'..'\u17B5' ||
                    ch in '\u180B'..'\u180E' ||
                    ch in '\uFE00'..'\uFE0F' ||
                    ch in '\uFFF0'..'\uFFFF' ||
                    ch in '\u202A'..'\u202E' ||
                    ch in '\u2066'..'\u2069'
            }) return lyricWords
        // Every word is copied with stripped text, keeping count and order, including words that
        // had nothing to remove.
        return lyricWords.map { word -> word.copy(text = stripFilteredCodePoints(word.text)!!) }
    }

    /** Keys of the backing and overlapping vocal tracks. */
    val vocalTrackKeys = setOf(
        "backgroundVocalsTranslation",
        "overlappingPrimaryBacking",
        "overlappingPrimaryBackingTranslation",
        "overlappingSecondaryTranslation",
        "overlappingSecondaryBacking",
        "overlappingSecondaryBackingTranslation"
    )
}
