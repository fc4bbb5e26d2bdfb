/*
 * Immutable pairing of a Bitmap with an ArtworkSource value.
 */
package unnamed

import android.graphics.Bitmap

data class ResolvedArtwork(
    val bitmap: Bitmap,
    val source: ArtworkSource,
)
