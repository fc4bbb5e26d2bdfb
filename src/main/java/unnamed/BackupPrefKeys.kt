package unnamed

import android.content.Context

// The key groups the config import (LyricServiceTask 0) treats apart, and its checks before and after
// the import. Its string-set keys are the first commit's PrefSetParser.stringSetKeys.

/** Keys whose values the app keeps to itself: the export leaves them out and an import keeps them. */
object ReservedPrefKeys {
    @JvmField val inMemoryKeys: Set<String> = AiTransConfig.apiKeyNames
}

/** Float preferences, which a document may hold as whole numbers. */
object FloatPrefKeys {
    @JvmField val keys: Set<String> = setOf(
        "key_hook_switch_anim_custom_rate",
        "key_hook_text_size_ratio",
        "key_hook_word_motion_cjk_lift",
        "key_hook_word_motion_cjk_wave",
        "key_hook_word_motion_latin_lift",
        "key_hook_word_motion_latin_wave",
        "key_hook_apple_music_native_lyrics_blur_min_radius_dp",
        "key_hook_apple_music_native_lyrics_blur_max_radius_dp",
    )
}

object BackupPrefsValidator {
    /** The stored keys a document without them leaves stale, but for those an import keeps. */
    @JvmStatic
    fun keysToRemove(incoming: Set<String>): Set<String> =
        PrefsBridge.prefs?.all?.keys.orEmpty() - incoming - ReservedPrefKeys.inMemoryKeys - setOf(
            "key_send_normal_notification", "key_send_focus_notification", "key_persistent_foreground",
        )

    /** Applies what the imported settings decide outside the preferences: the launcher icon. */
    @JvmStatic
    fun validateAfterImport(context: Context) {
        val prefs = context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE)
        AppIconHelper.setLauncherIconHidden(context, prefs.getBoolean("key_hide_app_icon", false))
    }
}
