package com.jalleria.hyperlyricsenhanced.root.island

/**
 * The island slot settings as read at one time. A preference change invalidates what was read;
 * the slot assembler that builds and reads the settings stays pending.
 */
class IslandSlotRuntimeConfig {
    companion object {
        /** Counts invalidations, so a holder can tell that its copy is stale. */
        @Volatile
        var generation = 0
            private set

        @JvmStatic
        fun invalidate() {
            generation++
        }
    }
}
