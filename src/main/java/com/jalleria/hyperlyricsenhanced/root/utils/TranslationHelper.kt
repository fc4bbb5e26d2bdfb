package com.jalleria.hyperlyricsenhanced.root.utils

import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceOverrides
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceReader

/**
 * How the lyric translation is shown, read from the preferences. The display key once held a
 * switch (RootConstants.DEFAULT_HOOK_TRANSLATION_DISPLAY) and now holds the mode (off, translation,
 * pronunciation); a stored switch reads as off or translation.
 */
object TranslationHelper {
    fun getTranslationDisplayMode(prefs: SharedPreferences): Int =
        when (val value = runtimeOverride() ?: prefs.all[RootConstants.KEY_HOOK_TRANSLATION_DISPLAY]) {
            is Int -> value
            is Boolean -> if (value) RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_TRANSLATION
            else RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_OFF
            else -> RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_OFF
        }

    /** A change that reached SystemUI by broadcast (the island's runtime overrides) wins, as for the other island settings. */
    private fun runtimeOverride(): Int? {
        val key = RootConstants.KEY_HOOK_TRANSLATION_DISPLAY
        if (!IslandRuntimePreferenceOverrides.contains(key)) return null
        val switch = IslandRuntimePreferenceOverrides.getBoolean(key, false)
        return IslandRuntimePreferenceOverrides.getInt(key, if (switch) RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_TRANSLATION else RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_OFF)
    }

    fun isTranslationFallback(prefs: SharedPreferences): Boolean =
        IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_TRANSLATION_FALLBACK, false)
}
