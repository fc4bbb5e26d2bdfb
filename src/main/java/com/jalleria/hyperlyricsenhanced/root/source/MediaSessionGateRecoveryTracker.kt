/*
 * Records which player has a pending stop and keeps a generation counter that makes older stop
 * requests stale. Every method locks on the instance.
 */
package com.jalleria.hyperlyricsenhanced.root.source

class MediaSessionGateRecoveryTracker {
    data class StopRequest(
        val player: String,
        val generation: Long,
    )

    private var stoppedPlayer: String? = null
    private var stopGeneration: Long = 0L

    fun requestStop(player: String): StopRequest? = synchronized(this) {
        // A repeated request for the already stopped player yields null.
        if (stoppedPlayer == player) return null
        stoppedPlayer = player
        stopGeneration += 1
        StopRequest(player, stopGeneration)
    }

    @Synchronized
    fun shouldApplyStop(
        request: StopRequest,
        currentPlayer: String,
        stillBlocked: Boolean,
    ): Boolean = request.generation == stopGeneration &&
        request.player == stoppedPlayer &&
        request.player == currentPlayer &&
        stillBlocked

    /**
     * Clears the stop and bumps the generation. For example, a request made at generation 1 fails
     * shouldApplyStop once recovery moves the counter to 2.
     */
    fun shouldReplayAfterRecovery(player: String): Boolean = synchronized(this) {
        val stopped = stoppedPlayer
        if (stopped == null) return false
        stoppedPlayer = null
        stopGeneration += 1
        stopped == player
    }
}
