/*
 * During a right handoff, raises durations to at least 360 ms, e.g. 200 becomes 360. Also decides
 * when left metadata is kept.
 */
package com.jalleria.hyperlyricsenhanced.root.island

object IslandRightHandoffPolicy {
    private const val MIN_DURATION_MILLIS: Long = 360L

    fun durationMillis(requested: Long, rightHandoff: Boolean): Long {
        return if (rightHandoff) maxOf(requested, MIN_DURATION_MILLIS) else requested
    }

    fun preservesLeftMetadata(
        oldFull: Boolean,
        targetFull: Boolean,
        rightHandoff: Boolean,
        previousPreservedLeft: Boolean? = null,
    ): Boolean {
        // Both states must be non-full. An explicit false always blocks, true keeps the metadata
        // without a handoff, and null needs rightHandoff.
        return !oldFull &&
            !targetFull &&
            previousPreservedLeft != false &&
            (rightHandoff || previousPreservedLeft == true)
    }
}
