package com.jalleria.hyperlyricsenhanced.root.island

import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.lang.ref.WeakReference

/** Logs overlaps seen among the island's views, once per distinct message while its owner lives. */
object IslandOverlapDiagnostics {
    class State {
        var lastMessage: String? = null
        var lastTimestamp = 0L
    }

    /** Level 0 is informational, anything higher a warning; a repeated message or a gone owner logs nothing. */
    @JvmStatic
    fun reportOverlap(ownerRef: WeakReference<*>, state: State, level: Int, tag: String, message: String, timestamp: Long) {
        if (ownerRef.get() == null || message == state.lastMessage) return
        state.lastMessage = message
        state.lastTimestamp = timestamp
        if (level > 0) HookLogger.w(tag, "overlap at $timestamp: $message") else HookLogger.i(tag, "overlap at $timestamp: $message")
    }
}
