/*
 * Decides whether an incoming third-party song update should keep the current online lyrics
 * instead of replacing them.
 */
package com.jalleria.hyperlyricsenhanced.root.source

internal object ThirdPartySongUpdatePolicy {
    fun preserveOnline(
        sameTrack: Boolean,
        sameContent: Boolean,
        enrichmentRunningOrMatched: Boolean,
        fallbackRunning: Boolean,
        fallbackPending: Boolean,
        fallbackSelected: Boolean,
        preferOnline: Boolean,
        incomingHasLyrics: Boolean
    ): Boolean {
        // Example: same track, fallback pending, preferOnline false, incoming has lyrics gives
        // false, so online lyrics are not kept.
        return (sameContent && (enrichmentRunningOrMatched || fallbackRunning || fallbackSelected)) ||
            (sameTrack && (fallbackPending || fallbackSelected) && (preferOnline || !incomingHasLyrics))
    }
}
