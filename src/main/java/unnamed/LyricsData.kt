package unnamed

import android.graphics.Bitmap

/**
 * The playing track as MetadataSource publishes it: text fields, playback position and state, the
 * covers, and the raw lyrics the player put into its metadata. The defaults are the empty track.
 */
data class LyricsData(
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val rawTitle: String = "",
    val duration: Long = 0L,
    val position: Long = 0L,
    val isPlaying: Boolean = false,
    val packageName: String = "",
    val trackChanged: Boolean = false,
    val albumArt: Bitmap? = null,
    val roundCover: Bitmap? = null,
    val circleCover: Bitmap? = null,
    val trackKey: String = "",
    val rawLyricInfo: String? = null,
    val rawPlainLyrics: String? = null,
)
