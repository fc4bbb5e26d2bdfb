package com.jalleria.hyperlyricsenhanced.online.cache

/**
 * MISS_TTL_MS is six hours: 6 × 60 × 60 × 1000 = 21,600,000.
 */
object OnlineLyricCachePolicy {
    const val APPLE_MUSIC_PACKAGE = "com.apple.android.music"

    /** Lifetime of a cached miss, in milliseconds. */
    const val MISS_TTL_MS: Long = 6L * 60L * 60L * 1000L

    /**
     * Song id 42 yields tag "apple:42".
     */
    fun appleMusicSongTag(songId: String): String = "apple:$songId"
}
