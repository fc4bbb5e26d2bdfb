/*
 * Keeps a play clock that advances only while playing, using the monotonic elapsed-realtime clock.
 * Time from each playing stretch is added to a running total when playback stops.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.background

import android.os.SystemClock

class MediaFlowTimeline {
    private var startedAtNanos = 0L
    private var accumulatedSeconds = 0f
    private var playing = false

    fun currentTimeSeconds(): Float {
        if (!playing) return accumulatedSeconds
        val nowNanos = SystemClock.elapsedRealtimeNanos()
        return accumulatedSeconds + (nowNanos - startedAtNanos) / 1_000_000_000f
    }

    fun setPlaying(playing: Boolean) {
        // Repeated calls are ignored, so the current stretch isn't restarted.
        if (this.playing == playing) return
        val nowNanos = SystemClock.elapsedRealtimeNanos()
        if (this.playing) {
            // For example, playing from 2s to 5s adds 3 seconds.
            accumulatedSeconds += (nowNanos - startedAtNanos) / 1_000_000_000f
        }
        this.playing = playing
        startedAtNanos = if (playing) nowNanos else 0L
    }
}
