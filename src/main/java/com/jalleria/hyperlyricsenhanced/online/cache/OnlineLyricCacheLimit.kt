package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.SharedPreferences

/**
 * Cache size limit (max cached songs) configured from Settings.
 *
 * Presets 100/200/500/1000 + a custom slot, behind one
 * index pref ([KEY_MODE], values 0..4 == preset index; [MODE_CUSTOM] == custom),
 * plus the remembered custom value ([KEY_CUSTOM]).
 * [current] reads the bound SharedPreferences on every call (default 1000).
 */
object OnlineLyricCacheLimit {
    /**
     * Stored modes index this list, so reordering or inserting presets changes existing users'
     * limits.
     */
    val PRESETS = listOf(100, 200, 500, 1000)
    // Default = "1000" (index 3 of [PRESETS]).
    val DEFAULT: Int get() = PRESETS[3]

    const val KEY_MODE = "key_online_lyric_cache_limit_mode"
    const val KEY_CUSTOM = "key_online_lyric_cache_limit_custom"

    /** MODE_* index base == #PRESETS; an index >= size means "custom". */
    val MODE_CUSTOM: Int get() = PRESETS.size

    const val DEFAULT_MODE = 3 // index of "1000" in [PRESETS]

    @Volatile private var prefs: SharedPreferences? = null
    fun bind(preferences: SharedPreferences) { prefs = preferences }

    /**
     * Unbound prefs, or a read that throws, fall back to DEFAULT.
     */
    fun current(): Int = prefs?.runCatching { read(this) }?.getOrNull() ?: DEFAULT

    /** Resolve a mode + remembered custom into the effective limit. */
    fun resolve(mode: Int, custom: Int): Int =
        PRESETS.getOrNull(mode) ?: custom.coerceAtLeast(1)

    /**
     * Mode 4 has no preset, so the custom value applies; custom 0 gives 1.
     */
    fun read(prefs: SharedPreferences): Int = resolve(mode(prefs), custom(prefs))

    /**
     * Stored values outside 0..MODE_CUSTOM fall back to DEFAULT_MODE.
     */
    fun mode(prefs: SharedPreferences): Int =
        prefs.getInt(KEY_MODE, DEFAULT_MODE).takeIf { it in 0..MODE_CUSTOM } ?: DEFAULT_MODE

    fun custom(prefs: SharedPreferences): Int =
        prefs.getInt(KEY_CUSTOM, DEFAULT).coerceAtLeast(1)
}
