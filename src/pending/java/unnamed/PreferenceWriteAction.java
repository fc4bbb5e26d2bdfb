package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback whose behaviour is fixed by id at construction. Callers must set state and
 * preferences before invoke, since every branch reads them without a null check. Any id outside 0
 * to 28, negative ones included, runs the last branch.
 */
public final class PreferenceWriteAction implements Function1 {
    public final int id;
    public StateHolder state;
    public SharedPreferences preferences;

    public PreferenceWriteAction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                Boolean value = (Boolean) it;
                // The value stored is the one persistBoolean returns, which need not be the
                // argument. apply() updates the in-memory preferences at once and writes to disk
                // in the background, so no write failure surfaces here.
                boolean enabled = Helpers.persistBoolean(value, this.state, value, this.preferences);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("key_swipe_back_gesture", enabled);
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
                // The mode key is removed in the same editor, so the new toggle and the cleared
                // mode land together in one apply.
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
                ((EffectScope) it).getClass();
                // The getClass() call above only throws NullPointerException when the scope is
                // null. The scope is otherwise unused.
                SharedPreferences sharedPreferences = this.preferences;
                StateHolder stateHolder = this.state;
                PrefChangeListener prefChangeListener = new PrefChangeListener(0);
                prefChangeListener.state = stateHolder;
                // The listener's field is written before the fence and before registration, so no
                // thread can see the registered listener without its state.
                VarHandle.storeStoreFence();
                // SharedPreferences holds registered listeners only weakly. The returned task
                // keeps the strong reference that holds this listener alive until it unregisters.
                sharedPreferences.registerOnSharedPreferenceChangeListener(prefChangeListener);
                UnregisterTask unregisterTask = new UnregisterTask(4);
                unregisterTask.preferences = sharedPreferences;
                unregisterTask.listener = prefChangeListener;
                // Same ordering for the handle: its fields are set before it is handed back.
                VarHandle.storeStoreFence();
                return unregisterTask;
            }
            case 13: {
                // Registers a listener and returns the handle that unregisters it again.
                ((EffectScope) it).getClass();
                SharedPreferences sharedPreferences = this.preferences;
                StateHolder stateHolder = this.state;
                PreferenceCallback preferenceCallback = new PreferenceCallback(0);
                preferenceCallback.preferences = sharedPreferences;
                preferenceCallback.state = stateHolder;
                // Both fields are stored before the fence, so the callback is complete by the time
                // it is registered.
                VarHandle.storeStoreFence();
                sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceCallback);
                UnregisterTask unregisterTask = new UnregisterTask(5);
                unregisterTask.preferences = sharedPreferences;
                unregisterTask.listener = preferenceCallback;
                VarHandle.storeStoreFence();
                return unregisterTask;
            }
            case 18: {
                SharedPreferences sharedPreferences = this.preferences;
                StateHolder stateHolder = this.state;
                Boolean enabled = (Boolean) it;
                enabled.booleanValue();
                stateHolder.setValue(enabled);
                // Ids 16 and 18 write the same key, so both drive one stored setting.
                PreferenceWriter.putBoolean(sharedPreferences, "key_hook_next_lyric_line", enabled);
                return unit;
            }
        }
    }
}
