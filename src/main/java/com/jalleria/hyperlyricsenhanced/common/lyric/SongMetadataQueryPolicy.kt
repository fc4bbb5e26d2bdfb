/*
 * Builds title/artist search pairs for metadata lookups, trying each title variant (trimmed, then
 * with bracketed annotations removed) against the whole artist string and then each separated
 * artist name.
 */
package com.jalleria.hyperlyricsenhanced.common.lyric

object SongMetadataQueryPolicy {
    @JvmStatic
    fun metadataQueries(title: String, artist: String): List<Pair<String, String>> {
        val titleCandidates = listOf(title.trim(), stripBracketedAnnotations(title))
            .filter(String::isNotBlank)
            .distinct()
        val artistCandidates = listOf(artist.trim())
            .plus(splitArtists(artist).map(String::trim))
            .filter(String::isNotBlank)
            .distinct()
        // Title-major order: every artist candidate is paired with the unstripped title before any
        // pair with the stripped title.
        return titleCandidates.flatMap { candidateTitle ->
            artistCandidates.map { candidateArtist -> candidateTitle to candidateArtist }
        }
    }

    @JvmStatic
    fun splitArtists(value: String): List<String> {
        return value.split("&", ",", "，", "、", "/", "／")
    }

    @JvmStatic
    fun stripBracketedAnnotations(value: String): String {
        val stripped = StringBuilder(value.length)
        val stack = ArrayDeque<Char>()
        value.forEach { char ->
            val opening = char in openers
            when {
                opening -> {
                    // One separator space keeps the text on either side of a removed group apart,
                    // e.g. "A(b)C" becomes "A C".
                    if (stripped.isEmpty() || stripped.last() != ' ') stripped.append(' ')
                    stack.addLast(char)
                }
                // Only the closer that matches the innermost open bracket pops it; other
                // characters inside brackets are dropped, and an opener that is never closed drops
                // the rest of the string.
                stack.isNotEmpty() && closeToOpen[char] == stack.last() -> stack.removeLast()
                stack.isEmpty() -> stripped.append(char)
            }
        }
        return stripped.toString()
            .replace(Regex("\\s+"), " ")
            .trim()
    }

    private val closeToOpen = mapOf(
        ')' to '(',
        ']' to '[',
        '}' to '{',
        '）' to '（',
        '］' to '［',
        '｝' to '｛',
    )
    private val openers = closeToOpen.values.toSet()
}
