package unnamed

import android.graphics.Bitmap
import android.os.SystemClock

/**
 * The playing track as MetadataSource publishes it: text fields, playback position and state, the
 * covers, and the raw lyrics the player put into its metadata. The defaults are the empty track.
 * position is the player's at positionTime (elapsedRealtime), which a copy keeps.
 */
data class LyricsData @JvmOverloads constructor(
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
    val positionTime: Long = SystemClock.elapsedRealtime(),
) {
    /** The player's position now: position advanced by the time since positionTime while playing. */
    val positionNow: Long
        get() = if (isPlaying) position + (SystemClock.elapsedRealtime() - positionTime) else position

    /** Shown before the first line: "artist - title", or the title alone. */
    val defaultText: String
        get() = if (artist.isBlank()) title else "$artist - $title"
}
