package com.jalleria.hyperlyricsenhanced.root.island

/** The island's status bar colour monitor; the first commit calls only its main-thread callback. */
object IslandStatusBarColorMonitor {
    /** Runs [action] posted for the monitor, on the main thread. */
    @JvmStatic
    fun runCallback(action: () -> Any?) {
        action()
    }
}
