package com.jalleria.hyperlyricsenhanced.root.mediacard

/** The media card cover's rotation; the first commit calls only its main-thread callback. */
object MediaCoverRotationController {
    /** Runs [action] posted for the card's cover, on the main thread. */
    @JvmStatic
    fun runCallback(action: () -> Any?) {
        action()
    }
}
