package com.jalleria.hyperlyricsenhanced.root.island

/** The island's big album covers: the icons [IslandAlbumCoverStyleHooker] styles. */
object EmbeddedIslandAlbumCoverController {
    /** Draws every big cover again, as the minimal cover's presence changes. */
    @JvmStatic
    fun invalidateBigCovers() = IslandAlbumCoverStyleHooker.icons().forEach { it.invalidate() }
}
