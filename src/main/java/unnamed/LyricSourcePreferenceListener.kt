/*
 * Reacts to preference changes: the lyric source key copies its stored value, defaulting to
 * "lyricon", into the Compose state, and any of the three applemusic official-provider keys runs
 * onOfficialProviderChanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.SharedPreferences

class LyricSourcePreferenceListener(
    private val preferences: SharedPreferences,
    private val onOfficialProviderChanged: () -> Unit,
    private val lyricSourceState: MutableState<String>,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "key_hook_lyric_source") {
            // Reads from the constructor's preferences rather than the prefs argument.
            lyricSourceState.value =
                preferences.getString("key_hook_lyric_source", "lyricon") ?: "lyricon"
            return
        }
        if (key == "key_official_provider_installed_version_" + "applemusic" || key == "key_official_provider_enabled_" + "applemusic" || key == "key_official_provider_removed_" + "applemusic") {
            onOfficialProviderChanged()
        }
    }
}
