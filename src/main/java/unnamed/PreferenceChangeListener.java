/*
 * Listens for SharedPreferences changes and copies the new boolean for each recognised key into
 * its Compose MutableState, so the UI shows the stored value. Each key is read with its own
 * default: some defaults are fixed, and three come from defaultFeatureOn or defaultAppleMusicOn.
 * All state fields must be set before the listener is registered, because setValue is called on
 * them directly. Unrecognised keys and a null key change nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableState;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Default used for the hyper island and AOD lyrics entry keys when the key is absent.
     */
    public boolean defaultFeatureOn;
    /**
     * Default used for the apple music entry key when it is absent.
     */
    public boolean defaultAppleMusicOn;
    public MutableState floatingNavBarState;
    public MutableState parallelWindowState;
    public MutableState hyperIslandState;
    public MutableState aodLyricsState;
    public MutableState hyperIslandEntryState;
    public MutableState aodLyricsEntryState;
    public MutableState dynamicIslandEntryState;
    public MutableState appleMusicEntryState;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean defaultFeatureOn = this.defaultFeatureOn;
        boolean defaultAppleMusicOn = this.defaultAppleMusicOn;
        MutableState floatingNavBarState = this.floatingNavBarState;
        MutableState parallelWindowState = this.parallelWindowState;
        MutableState hyperIslandState = this.hyperIslandState;
        MutableState aodLyricsState = this.aodLyricsState;
        MutableState hyperIslandEntryState = this.hyperIslandEntryState;
        MutableState aodLyricsEntryState = this.aodLyricsEntryState;
        MutableState dynamicIslandEntryState = this.dynamicIslandEntryState;
        MutableState appleMusicEntryState = this.appleMusicEntryState;
        // Android sends a null key after the preferences are cleared; in that case no state is
        // updated.
        if (key == null) {
            return;
        }
        switch (key) {
            case "key_floating_nav_bar":
                // Each case reads only its own key. A missing key yields the literal default, so a
                // removed key_parallel_window_ui sets the state to true.
                floatingNavBarState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_floating_nav_bar", false)));
                return;
            case "key_parallel_window_ui":
                parallelWindowState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_parallel_window_ui", true)));
                return;
            case "key_hook_enable_hyper_island":
                hyperIslandState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_hook_enable_hyper_island", false)));
                return;
            case "key_hook_enable_aod_lyrics":
                aodLyricsState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_hook_enable_aod_lyrics", false)));
                return;
            case "key_feature_entry_hyper_island":
                // If defaultFeatureOn is true and this key was removed, the entry state becomes
                // true.
                hyperIslandEntryState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_feature_entry_hyper_island", defaultFeatureOn)));
                return;
            case "key_feature_entry_aod_lyrics":
                aodLyricsEntryState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_feature_entry_aod_lyrics", defaultFeatureOn)));
                return;
            case "key_feature_entry_dynamic_island":
                dynamicIslandEntryState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_feature_entry_dynamic_island", true)));
                return;
            case "key_feature_entry_apple_music":
                appleMusicEntryState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_feature_entry_apple_music", defaultAppleMusicOn)));
                return;
            default:
                return;
        }
    }
}
