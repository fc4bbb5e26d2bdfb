package com.jalleria.hyperlyricsenhanced.root.island

import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.common.RootConstants

/**
 * The island slot settings as read at one time (the slot's text size, in sp, is the line's). A
 * preference change invalidates what was read.
 */
class IslandSlotRuntimeConfig(prefs: SharedPreferences) {
    val textSizeSp: Int = IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_TEXT_SIZE, RootConstants.DEFAULT_HOOK_TEXT_SIZE)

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
