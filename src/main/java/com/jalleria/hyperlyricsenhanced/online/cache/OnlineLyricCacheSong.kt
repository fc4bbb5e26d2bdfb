/*
 * Holds a song entry for the online lyric cache, keyed by its tag. The Apple Music factory takes
 * its tag from the cache policy, fixes the package name and turns null metadata into empty
 * strings. The query factory builds the tag from package, title, artist and duration.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import kotlinx.serialization.Serializable

@Serializable
data class OnlineLyricCacheSong(
    val tag: String,
    val title: String,
    val artist: String,
    val packageName: String,
    val album: String = "",
) {
    companion object {
        fun appleMusic(
            songId: String,
            title: String?,
            artist: String?,
            album: String?,
        ): OnlineLyricCacheSong =
            OnlineLyricCacheSong(
                tag = OnlineLyricCachePolicy.appleMusicSongTag(songId),
                title = title.orEmpty(),
                artist = artist.orEmpty(),
                packageName = "com.apple.android.music",
                album = album.orEmpty(),
            )

        /**
         * Title "ab" with artist "c" and title "a" with artist "bc" give different tags, and so
         * does a change in duration alone.
         */
        fun forQuery(
            packageName: String,
            title: String,
            artist: String,
            durationMs: Long,
            album: String?,
        ): OnlineLyricCacheSong =
            OnlineLyricCacheSong(
                // NUL-separated key built from the query fields
                tag = "song:$packageName\u0000$title\u0000$artist\u0000$durationMs",
                title = title,
                artist = artist,
                packageName = packageName,
                album = album.orEmpty(),
            )
    }
}
