/*
 * Immutable track metadata that defaults to empty strings, no artwork, duration -1 and no artwork
 * source.
 */
package unnamed

import android.graphics.Bitmap

data class MediaInfo(
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val albumArt: Bitmap? = null,
    val duration: Long = -1L,
    val artworkSource: ArtworkSource = ArtworkSource.NONE,
)
