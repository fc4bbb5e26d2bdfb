package com.jalleria.hyperlyricsenhanced.root.source

/**
 * The value of key_active_media_session_packages: when the app last saw the active media sessions
 * and their packages, as "time|package,package" with the packages sorted.
 */
object ActiveMediaSessionSnapshot {
    fun encode(timeMillis: Long, packages: Set<String>): String =
        "$timeMillis|" + packages.sorted().joinToString(",")
}
