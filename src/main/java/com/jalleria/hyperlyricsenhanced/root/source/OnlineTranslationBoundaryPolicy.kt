/*
 * Finds where an online translation may be committed: at the current position, at a later text
 * line's start, or at the end of the line still playing, else null.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine

internal object OnlineTranslationBoundaryPolicy {
    fun nextCommitPosition(lines: List<RichLyricLine>, currentPosition: Long): Long? {
        val textLines = lines
            .asSequence()
            .filter { !it.text.isNullOrBlank() }
            .sortedBy { it.begin }
            .toList()
        if (textLines.isEmpty()) return null
        // A line starting exactly now is itself a boundary, so commit immediately.
        if (textLines.any { it.begin == currentPosition }) return currentPosition
        textLines
            .firstOrNull { it.begin > currentPosition }
            ?.let { return it.begin }
        // No later line starts: use the end of the line still playing at the current position
        textLines
            .asReversed()
            .firstOrNull { it.begin <= currentPosition && !(it.end > it.begin && currentPosition >= it.end) }
            ?.end
            ?.takeIf { it > currentPosition }
            ?.let { return it }
        return null
    }
}
