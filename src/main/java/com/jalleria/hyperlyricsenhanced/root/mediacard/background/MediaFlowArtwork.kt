package com.jalleria.hyperlyricsenhanced.root.mediacard.background

import android.graphics.Bitmap

/** A cover scaled down to the few pixels an ambient flow palette is taken from. */
class MediaFlowArtwork(val bitmap: Bitmap) {
    companion object {
        private const val SIZE = 24

        fun of(cover: Bitmap): MediaFlowArtwork = MediaFlowArtwork(Bitmap.createScaledBitmap(cover, SIZE, SIZE, true))
    }
}
