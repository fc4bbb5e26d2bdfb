package com.jalleria.hyperlyricsenhanced.common.lyric

/** Which romanization of an online line is kept: none that is blank or only repeats the line. */
object RomanizationPolicy {
    fun sanitize(text: String?, romanization: String?): String? {
        val value = romanization?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return value.takeUnless { it.equals(text?.trim(), ignoreCase = true) }
    }
}
