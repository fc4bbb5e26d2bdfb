/*
 * Computes a cover's centre point as its pivot, or null when either dimension is zero or negative.
 */
package com.jalleria.hyperlyricsenhanced.root.island

internal object IslandAlbumCoverRotationGeometry {
    fun centeredPivot(width: Int, height: Int): IslandCoverPivot? {
        if (width <= 0 || height <= 0) return null
        return IslandCoverPivot(width / 2f, height / 2f)
    }
}
