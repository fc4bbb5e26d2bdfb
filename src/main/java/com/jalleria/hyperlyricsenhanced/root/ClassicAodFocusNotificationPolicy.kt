package com.jalleria.hyperlyricsenhanced.root

/**
 * Rules of the classic AOD focus notification: which player counts as the one the lyrics are
 * shown for, what makes a song's notification new, and which of the two ids the next post uses.
 */
object ClassicAodFocusNotificationPolicy {
    /** The confirmed lyric player's entry, else the first one. */
    fun <T> preferLyricPlayer(items: List<T>, packageOf: (T) -> String?, lyricPackage: String?): T? =
        items.firstOrNull { lyricPackage != null && packageOf(it) == lyricPackage } ?: items.firstOrNull()

    /** Before the module confirms a lyric player, every player counts as one. */
    fun isLyricPlayer(packageName: String, lyricPackage: String?): Boolean =
        lyricPackage.isNullOrBlank() || packageName == lyricPackage

    fun songSignature(packageName: String, trackId: String, title: String, artist: String, style: Int): String =
        listOf(packageName, trackId, title, artist, style.toString()).joinToString("\u001F")

    /** Alternates between the two ids, starting with the first, so each post is a new notification. */
    fun nextNotificationId(current: Int?, first: Int, second: Int): Int = if (current == first) second else first
}
