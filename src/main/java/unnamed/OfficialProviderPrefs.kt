/*
 * Decides from shared preferences whether an official lyric provider counts as enabled.
 */
package unnamed

import android.content.SharedPreferences

object OfficialProviderPrefs {
    @Volatile
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Returns null for an unknown key. "applemusic" defaults to enabled and only needs to not be
     * marked removed. Any other provider defaults to disabled and also needs an installed version
     * above 0 and a non-blank active file; for example, version 0 yields false even when the flag
     * is on.
     */
    @JvmStatic
    fun isProviderEnabled(preferences: SharedPreferences, key: String): Boolean? {
        val record = ProviderRegistry.find(key) ?: return null
        val id = record.id
        val areEqual = id == "applemusic"
        val enabled = preferences.getBoolean(ProviderRegistry.enabledKey(id), areEqual)
        if (areEqual) {
            return enabled && !preferences.getBoolean("key_official_provider_removed_$id", false)
        }
        val installedVersion = preferences.getInt("key_official_provider_installed_version_$id", 0)
        val activeFile = preferences.getString("key_official_provider_active_file_$id", null)
        return enabled && installedVersion > 0 && !activeFile.isNullOrBlank()
    }
}
