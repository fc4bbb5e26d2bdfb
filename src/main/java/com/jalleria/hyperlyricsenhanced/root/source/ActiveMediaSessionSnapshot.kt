package com.jalleria.hyperlyricsenhanced.root.source

/**
 * The value of key_active_media_session_packages: when the app last saw the active media sessions
 * and their packages, as "time|package,package" with the packages sorted.
 */
object ActiveMediaSessionSnapshot {
    fun encode(timeMillis: Long, packages: Set<String>): String =
        "$timeMillis|" + packages.sorted().joinToString(",")

    /** The packages of a value [encode] wrote; null for any other text. */
    fun decode(value: String): Set<String>? {
        if (value.substringBefore('|', "").toLongOrNull() == null) return null
        return value.substringAfter('|').split(',').filter { it.isNotEmpty() }.toSet()
    }
}
