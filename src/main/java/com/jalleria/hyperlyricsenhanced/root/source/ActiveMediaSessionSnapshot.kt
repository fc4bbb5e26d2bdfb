package com.jalleria.hyperlyricsenhanced.root.source

/**
 * The value of key_active_media_session_packages: when the app last saw the active media sessions
 * and their packages, as "time|package,package" with the packages sorted.
 */
object ActiveMediaSessionSnapshot {
    fun encode(timeMillis: Long, packages: Set<String>): String =
        "$timeMillis|" + packages.sorted().joinToString(",")

    /**
     * The packages of a value [encode] wrote within the last minute (the app writes it again at
     * least once a minute, MetadataSource.onSessionsChanged); null for an older one, passed on again
     * from the settings (an imported backup, the sync when the service binds), or any other text.
     */
    fun decode(value: String): Set<String>? {
        val time = value.substringBefore('|', "").toLongOrNull() ?: return null
        if (System.currentTimeMillis() - time > 60_000L) return null
        return value.substringAfter('|').split(',').filter { it.isNotEmpty() }.toSet()
    }
}
