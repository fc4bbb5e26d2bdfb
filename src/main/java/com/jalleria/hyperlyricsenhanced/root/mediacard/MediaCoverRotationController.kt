package com.jalleria.hyperlyricsenhanced.root.mediacard

import android.widget.ImageView
import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverRotationController

/** The media card cover's rotation; the first commit calls only its main-thread callback. */
object MediaCoverRotationController {
    /** Runs [action] posted for the card's cover, on the main thread. */
    @JvmStatic
    fun runCallback(action: () -> Any?) {
        action()
    }

    /** The card's cover turns like the island's round cover while [rotating], else stands upright (ActionThunk 6). */
    @JvmStatic
    fun handleFlag(cover: ImageView, rotating: Boolean): Any {
        if (rotating) IslandAlbumCoverRotationController.start(cover) else IslandAlbumCoverRotationController.stop(cover)
        return Unit
    }
}
