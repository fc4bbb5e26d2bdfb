package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.content.SharedPreferences

/** How the AOD lyric pages read their settings. */
object AodMediaLyricPolicy {
    /** The translation display choice: 0 off, 1 translation, 2 pronunciation (an older on/off switch reads as off or translation). */
    fun readTranslationPronunciationMode(preferences: SharedPreferences, key: String, defaultValue: Int): Int =
        when (val saved = preferences.all[key]) {
            is Int -> saved.coerceIn(0, 2)
            is Boolean -> if (saved) 1 else 0
            else -> defaultValue
        }
}
