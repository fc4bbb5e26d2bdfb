/*
 * Turns a change of one settings switch into a stored preference, and the id picks the switch.
 * Most ids take the new Boolean and let Helpers.persistBoolean produce the value to keep. They
 * then put that value under a fixed key with one editor and apply it, and ids 23 to 28 and the
 * default also mirror the same key and value to PrefsBridge. Ids 14 to 22 instead set the
 * MutableState themselves and hand the write to IslandSettingsHelp.writePreference. Id 10 alone
 * takes a DisposableEffectScope, links the state to preference changes and returns a disposer
 * instead of Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback whose behaviour is fixed by id at construction. Callers must set state and
 * preferences before invoke, since every branch reads them without a null check. Any id outside 0
 * to 28, negative ones included, runs the last branch.
 */
// The ids whose callers compile (4, 5, 8, 11, 12: the dynamic island notification page's switches;
// 14 to 17 and 19 to 22: the island settings page's switches; the media card page's) and the ids
// constructed nowhere; 13 is still in src/pending/java/unnamed/PreferenceWriteAction.java.
public final class PreferenceWriteAction implements Function1 {
    /**
     * Selects the branch in invoke; being final, an instance always performs the same write, so
     * each switch needs its own instance.
     */
    public final int id;
    public MutableState state;
    public SharedPreferences preferences;

    public PreferenceWriteAction(int i) {
        this.id = i;
    }

    /**
     * Returns Unit for every id but 10. Each branch that casts to Boolean fails with
     * ClassCastException on any other argument type, before anything is stored.
     */
    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        // Case order in the source has no effect; 18 sits among the plain Boolean cases but
        // follows the writePreference steps of 14 to 22.
        switch (this.id) {
            case 0: {
                Boolean value = (Boolean) it;
                // The stored value is what persistBoolean returns, not the raw argument, and this
                // branch never sets the state itself, unlike ids 14 to 22.
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                // A fresh editor is made on each call, so invocations share nothing but the two
                // fields.
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_swipe_back_gesture", enabled);
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, so a later read in this process sees the new value before the
                // disk write finishes.
                editor.apply();
                return unit;
            }
            case 1: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_parallel_window_ui", enabled);
                editor.apply();
                return unit;
            }
            case 2: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_top_bar_progressive_blur", enabled);
                // Removing the mode key in the same editor makes the flag and the mode reset land
                // together in one apply, so turning the switch either way clears any stored mode.
                editor.remove("key_top_bar_progressive_blur_mode");
                editor.apply();
                return unit;
            }
            case 3: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_floating_nav_bar", enabled);
                editor.apply();
                return unit;
            }
            case 6: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_island_highlight_color", enabled);
                editor.apply();
                return unit;
            }
            case 7: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_song_info_highlight_color", enabled);
                editor.apply();
                return unit;
            }
            case 9: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_progress_color", enabled);
                editor.apply();
                return unit;
            }
            case 10: {
                // Registers a listener and returns the handle that unregisters it again.
                ((DisposableEffectScope) it).getClass();
                // The scope is only cast and null-checked by the getClass call above; nothing else
                // here uses it.
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                // The listener holds only the state as its target; the preferences it is
                // registered on are kept by the returned task instead.
                PrefChangeListener prefChangeListener = new PrefChangeListener(0);
                prefChangeListener.target = stateHolder;
                // The fence orders the write of target before the listener is handed to
                // SharedPreferences, so code that reaches it through the registration sees the
                // field already set.
                VarHandle.storeStoreFence();
                // Android documents that SharedPreferences keeps no strong reference to its
                // listeners; the returned task holds this one, so the listener stays reachable at
                // least as long as that task does.
                sharedPreferences.registerOnSharedPreferenceChangeListener(prefChangeListener);
                // UnregisterTask id 4 pairs these preferences with this exact listener, and each
                // call makes a new listener and task, so a returned task matches only the listener
                // from its own call.
                UnregisterTask unregisterTask = new UnregisterTask(4);
                unregisterTask.target = sharedPreferences;
                unregisterTask.listener = prefChangeListener;
                // The same fence covers the task's two fields before the task is returned.
                VarHandle.storeStoreFence();
                return unregisterTask;
            }
            case 18: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean enabled = (Boolean) it;
                // Unboxing throws NullPointerException for a null argument before the state is
                // changed or anything is written.
                enabled.booleanValue();
                stateHolder.setValue(enabled);
                // Writes the same key as id 16 with the same steps, so both ids change one stored
                // setting.
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_next_lyric_line", enabled);
                return unit;
            }
            // Ids 4, 5, 8, 11 and 12 follow the same steps as id 0 and differ only in the key.
            case 4: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_island_disable_lyric_split", enabled);
                editor.apply();
                return unit;
            }
            case 5: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_island_limit_width", enabled);
                editor.apply();
                return unit;
            }
            case 8: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_show_progress", enabled);
                editor.apply();
                return unit;
            }
            case 11: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_album", enabled);
                editor.apply();
                return unit;
            }
            case 12: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_notification_focus_show", enabled);
                editor.apply();
                return unit;
            }
            // Unlike ids 16 and 18, this branch does not unbox the value, so a null argument
            // reaches setValue and writePreference as it is.
            case 14: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                // The state is set before the write, so if writePreference throws, the state
                // already shows the new value.
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_interlude_minimal_display", value);
                return unit;
            }
            case 15: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_dynamic_width", value);
                return unit;
            }
            case 16: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean enabled = (Boolean) it;
                // Rejects null the same way as id 18.
                enabled.booleanValue();
                stateHolder.setValue(enabled);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_next_lyric_line", enabled);
                return unit;
            }
            case 17: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_right_icon", value);
                return unit;
            }
            case 19: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_left_album", value);
                return unit;
            }
            case 20: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_short_lyric_song_info", value);
                return unit;
            }
            case 21: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_force_next_song_at_end", value);
                return unit;
            }
            case 22: {
                SharedPreferences sharedPreferences = this.preferences;
                MutableState stateHolder = this.state;
                Boolean value = (Boolean) it;
                stateHolder.setValue(value);
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_duet_fixed_length", value);
                return unit;
            }
            // Ids 23 to 28 and the default keep the persistBoolean step of the plain branches and
            // add a second write to PrefsBridge after the local apply.
            case 23: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_notification_media_hide_cover_source", enabled);
                editor.apply();
                // The bridge gets the same key and the persisted value after apply, so the local
                // preferences already hold the value when the bridge receives it.
                PrefsBridge.putBoolean("key_hook_notification_media_hide_cover_source", enabled);
                return unit;
            }
            case 24: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_notification_media_hide_device_switch", enabled);
                editor.apply();
                PrefsBridge.putBoolean("key_hook_notification_media_hide_device_switch", enabled);
                return unit;
            }
            case 25: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_notification_media_background_color_animation", enabled);
                editor.apply();
                PrefsBridge.putBoolean("key_hook_notification_media_background_color_animation", enabled);
                return unit;
            }
            case 26: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_notification_media_background_auto_invert", enabled);
                editor.apply();
                PrefsBridge.putBoolean("key_hook_notification_media_background_auto_invert", enabled);
                return unit;
            }
            case 27: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_notification_media_ambient_flow_pause_restore_default", enabled);
                editor.apply();
                PrefsBridge.putBoolean("key_hook_notification_media_ambient_flow_pause_restore_default", enabled);
                return unit;
            }
            // Id 28 and the default write island expanded-media keys, while 23 to 27 write
            // notification media keys.
            case 28: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_island_expanded_media_hide_cover_source", enabled);
                editor.apply();
                PrefsBridge.putBoolean("key_hook_island_expanded_media_hide_cover_source", enabled);
                return unit;
            }
            // Reached by id 29 and by every id without a case here, including 13 and negative ids;
            // all of them write the expanded-media device switch key.
            default: {
                Boolean value = (Boolean) it;
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences sharedPreferences = this.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("key_hook_island_expanded_media_hide_device_switch", enabled);
                editor.apply();
                PrefsBridge.putBoolean("key_hook_island_expanded_media_hide_device_switch", enabled);
                return unit;
            }
        }
    }
}
