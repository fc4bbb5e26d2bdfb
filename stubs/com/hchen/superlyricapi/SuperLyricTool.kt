// Stand-in for the SuperLyric API's service (not served): receivers register with it, and a
// player's published line goes to each of them. In-process here; the real one is a
// system service reached over Binder.
package com.hchen.superlyricapi

import java.util.concurrent.CopyOnWriteArrayList

object SuperLyricTool {
    private val receivers = CopyOnWriteArrayList<ISuperLyricReceiver>()

    fun registerSuperLyric(receiver: ISuperLyricReceiver) {
        receivers.addIfAbsent(receiver)
    }

    fun unregisterSuperLyric(receiver: ISuperLyricReceiver) {
        receivers.remove(receiver)
    }

    /** What a player calls to publish its current line. */
    fun sendLyric(publisher: String, lyric: String) = receivers.forEach { it.onLyric(publisher, lyric) }
}
