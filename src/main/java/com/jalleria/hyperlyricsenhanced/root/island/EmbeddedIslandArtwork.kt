/*
 * Holds an artwork bitmap with an ownership flag and an integer fingerprint.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import android.graphics.Bitmap

internal data class EmbeddedIslandArtwork(
    val bitmap: Bitmap,
    val owned: Boolean,
    val fingerprint: Int,
)
