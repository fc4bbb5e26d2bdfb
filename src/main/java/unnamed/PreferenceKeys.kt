package unnamed

/** Preference keys of the media-session online fallback that the module follows. */
object PreferenceKeys {
    const val KEY_ALLOWED_PACKAGES = "key_hook_media_session_online_fallback_allowed_packages"

    @JvmStatic
    fun affectsOnlineFallback(key: String): Boolean =
        key == KEY_ALLOWED_PACKAGES || key == "key_active_media_session_packages"

    @JvmStatic
    fun isPreferenceKey(key: String): Boolean = affectsOnlineFallback(key)
}
