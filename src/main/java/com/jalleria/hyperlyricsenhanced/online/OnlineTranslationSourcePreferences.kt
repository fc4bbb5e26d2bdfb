package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.common.RootConstants

/** The online-translation source and app switches of the settings program. */
object OnlineTranslationSourcePreferences {
    private val appKeys = setOf(
        RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_QISHUI,
        RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SALT,
        RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY,
    )

    /** True for the switch that turns online translation on for one player app. */
    fun isAppPreference(key: String): Boolean = key in appKeys
}
