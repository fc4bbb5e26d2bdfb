/*
 * Counts translated lines matched against the total and exposes a rounded percentage.
 */
package com.jalleria.hyperlyricsenhanced.common.lyric

import kotlin.math.roundToInt

data class OnlineTranslationMatchStat(
    val matchedLines: Int,
    val totalLines: Int,
) {
    val percentage: Int
        get() {
            if (totalLines <= 0) return 0
            // Matched is clamped first; e.g. 2 of 3 gives 66.67, rounded to 67.
            return ((matchedLines.coerceIn(0, totalLines) * 100.0) / totalLines)
                .roundToInt()
                .coerceIn(0, 100)
        }
}
