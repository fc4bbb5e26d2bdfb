/*
 * Pushes SharedPreferences changes into Compose state, with kind choosing the keys watched and
 * what payload and target hold. Kind 0 mirrors two boolean flags into two MutableStates. Kind 1
 * and the default case copy int preferences into MutableIntStates. Kind 2 rebuilds a per-key
 * enabled map. Both fields must hold the types the chosen kind casts them to before the listener
 * is registered.
 */
package unnamed;

import android.content.SharedPreferences;
import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Set;

public final class PreferenceChangeListener2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;

    /**
     * Per kind: the parallel-window state for 0, the SharedPreferences read from for 1 and 2, and
     * the theme-mode state otherwise.
     */
    public Object payload;

    /**
     * Receives results: the swipe-back state for 0, the colour state for 1, the SnapshotStateMap
     * for 2, and the monet colour state otherwise.
     */
    public Object target;

    public PreferenceChangeListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (kind) {
            case 0:
                if (key != null) {
                    int hashCode = key.hashCode();
                    MutableState mutableState = (MutableState) this.payload;
                    MutableState mutableState2 = (MutableState) this.target;
                    // The hash test is only a cheap filter; equals still confirms the key, so a
                    // colliding hash cannot match. Both flags default to true when absent.
                    if (hashCode != -1775771466) {
                        if (hashCode == 1811534571 && key.equals("key_parallel_window_ui")) {
                            mutableState.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_parallel_window_ui", true)));
                            return;
                        }
                        return;
                    }
                    if (key.equals("key_swipe_back_gesture")) {
                        mutableState2.setValue(Boolean.valueOf(sharedPreferences.getBoolean("key_swipe_back_gesture", true)));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Reads from the SharedPreferences held in payload, not from the instance passed
                // to the callback.
                if (key != null && key.hashCode() == 1538398950 && key.equals("key_hook_apple_music_lyrics_image_background_color")) {
                    ((MutableIntState) this.target).setIntValue(((SharedPreferences) this.payload).getInt("key_hook_apple_music_lyrics_image_background_color", RootConstants.DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_COLOR));
                    return;
                }
                return;
            case 2:
                if (PreferenceKeys.isTracked(key)) {
                    // Every key in ALL_KEYS is rewritten, not only the changed one, so keys that
                    // are no longer enabled are set to false.
                    Set enabledKeys = PreferenceKeys.load((SharedPreferences) this.payload).enabledKeys;
                    for (String trackedKey : (Set<String>) PreferenceKeys.ALL_KEYS) {
                        ((SnapshotStateMap) this.target).put(trackedKey, enabledKeys.contains(trackedKey));
                    }
                    return;
                }
                return;
            default:
                // No return follows this branch, so both checks run; a single key can match only
                // one of them.
                if (key != null && key.hashCode() == -2047604679 && key.equals("key_theme_mode")) {
                    ((MutableIntState) this.payload).setIntValue(sharedPreferences.getInt("key_theme_mode", 0));
                }
                if (key != null && key.hashCode() == -459448065 && key.equals("key_monet_color")) {
                    ((MutableIntState) this.target).setIntValue(sharedPreferences.getInt("key_monet_color", 0));
                    return;
                }
                return;
        }
    }
}
