/*
 * Each getter checks IslandRuntimePreferenceOverrides.contains(key) first, and reads prefs only
 * when the overrides do not hold the key. The caller's fallback goes to whichever store is read.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import android.content.SharedPreferences

/**
 * Reads an island preference: a runtime override (a change that arrived by broadcast) wins over
 * the module's remote preferences.
 */
object IslandRuntimePreferenceReader {
    fun getBoolean(prefs: SharedPreferences, key: String, fallback: Boolean): Boolean =
        if (IslandRuntimePreferenceOverrides.contains(key)) IslandRuntimePreferenceOverrides.getBoolean(key, fallback)
        else prefs.getBoolean(key, fallback)

    fun getInt(prefs: SharedPreferences, key: String, fallback: Int): Int =
        if (IslandRuntimePreferenceOverrides.contains(key)) IslandRuntimePreferenceOverrides.getInt(key, fallback)
        else prefs.getInt(key, fallback)

    fun getString(prefs: SharedPreferences, key: String, fallback: String?): String? =
        if (IslandRuntimePreferenceOverrides.contains(key)) IslandRuntimePreferenceOverrides.getString(key, fallback)
        else prefs.getString(key, fallback)

    /**
     * Unlike the other getters this one takes no fallback. For an overridden key, the overrides
     * are asked with an empty set as the default. For a key without an override, a null prefs or
     * an absent key yields null.
     */
    fun getStringSet(prefs: SharedPreferences?, key: String): Set<String>? =
        if (IslandRuntimePreferenceOverrides.contains(key)) IslandRuntimePreferenceOverrides.getStringSet(key, emptySet())
        else prefs?.getStringSet(key, null)
}
