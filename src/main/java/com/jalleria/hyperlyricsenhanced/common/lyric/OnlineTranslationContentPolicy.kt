/*
 * Filters online translation lines: sanitize returns the trimmed text, or null when it is blank or
 * only slashes once whitespace is removed.
 */
package com.jalleria.hyperlyricsenhanced.common.lyric

internal object OnlineTranslationContentPolicy {
    fun isMeaningful(text: String?): Boolean = sanitize(text) != null

    fun sanitize(text: String?): String? {
        val value = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val compact = value.filterNot(Char::isWhitespace)
        if (compact.isEmpty()) return value
        if (compact.all { it == '/' }) return null
        return value
    }
}
