package com.jalleria.hyperlyricsenhanced.root.utils

/** The media card hooks' step log: one line per event, under the area's own tag. */
object MediaCardDiagnosticLogger {
    fun log(area: String, event: String, message: String? = null) {
        HookLogger.i("MediaCard/$area", if (message == null) event else "$event: $message")
    }
}
