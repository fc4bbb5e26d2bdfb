/*
 * Reacts to shared preference changes, with kind choosing which keys are watched and what type
 * target must have. Kinds 0 and 1 cast target to a MutableState, and any other kind casts it to a
 * DynamicIslandController. target therefore has to be set to the matching object before the
 * listener receives a change, or the cast fails. Keys outside a kind's set are ignored.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Object target;
    public final int kind;

    public PrefChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 copies one boolean, with a default of false. Kind 1 recomputes the blur state
        // from the whole preferences object whenever either of its two keys changes.
        switch (kind) {
            case 0: {
                MutableState state = (MutableState) target;
                if ("key_bypass_focus_notification_limit".equals(key)) {
                    AppHelpers2.setBooleanValue(state,
                            preferences.getBoolean("key_bypass_focus_notification_limit", false));
                }
                return;
            }
            case 1: {
                MutableState state = (MutableState) target;
                if ("key_top_bar_progressive_blur_mode".equals(key) || "key_top_bar_progressive_blur".equals(key)) {
                    state.setValue(WorkUtils.isProgressiveBlurEnabled(preferences));
                }
                return;
            }
            default: {
                DynamicIslandController controller = (DynamicIslandController) target;
                // Switching on a null String would throw NullPointerException, so a null key is
                // skipped here. Each known key copies its boolean, defaulting to false, into the
                // matching controller state.
                if (key != null) {
                    switch (key) {
                        case "key_hook_remove_island_whitelist": {
                            boolean value = preferences.getBoolean("key_hook_remove_island_whitelist", false);
                            controller.islandWhitelist.setValue(value);
                            break;
                        }
                        case "key_hook_remove_focus_whitelist": {
                            boolean value = preferences.getBoolean("key_hook_remove_focus_whitelist", false);
                            controller.focusWhitelist.setValue(value);
                            break;
                        }
                        case "key_hook_enable_dynamic_island": {
                            boolean value = preferences.getBoolean("key_hook_enable_dynamic_island", false);
                            controller.dynamicIsland.setValue(value);
                            break;
                        }
                        case "key_hook_unlock_island_length": {
                            boolean value = preferences.getBoolean("key_hook_unlock_island_length", false);
                            controller.unlockIslandLength.setValue(value);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
