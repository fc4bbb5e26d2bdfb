package unnamed

import android.content.SharedPreferences

/** Preference keys of the media-session online fallback that the module follows. */
object PreferenceKeys {
    const val KEY_ALLOWED_PACKAGES = "key_hook_media_session_online_fallback_allowed_packages"

    @JvmStatic
    fun affectsOnlineFallback(key: String): Boolean =
        key == KEY_ALLOWED_PACKAGES || key == "key_active_media_session_packages"

    @JvmStatic
    fun isPreferenceKey(key: String): Boolean = affectsOnlineFallback(key)

    /** The players whose online translation follows the fallback's allowed players; the others have their own switch. */
    @JvmField
    val DEFAULT_PACKAGES: Set<String> = setOf("com.apple.android.music", "com.netease.cloudmusic", "com.tencent.qqmusic")

    @JvmField
    val ALL_KEYS: Set<String> = DEFAULT_PACKAGES

    @JvmStatic
    fun isTracked(key: String?): Boolean = key == KEY_ALLOWED_PACKAGES

    /** The allowed players among DEFAULT_PACKAGES, as stored. */
    class Loaded(@JvmField val enabledPackages: Set<String>) {
        @JvmField
        val enabledKeys: Set<String> = enabledPackages
    }

    @JvmStatic
    fun load(prefs: SharedPreferences): Loaded =
        Loaded(prefs.getStringSet(KEY_ALLOWED_PACKAGES, null).orEmpty().intersect(DEFAULT_PACKAGES))
}
