/*
 * Each instance performs one preference action on the SharedPreferences and MutableIntState held
 * in its fields, and callers must assign both before invoke. Save actions pass the state, the new
 * value and a key to Helpers.saveInt. Most then publish the value through PrefsBridge, but the
 * work-mode action migrates feature keys instead. The listener action returns an object tied to
 * the listener it registered.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

/**
 * type selects the action. Types 0 to 4 store and publish one int setting, 5 registers a listener,
 * and any other value saves the work mode.
 */
// The types whose callers compile (the setup wizard's work mode, the media card page, the debug card's log level listener); the others are still in
// src/pending/java/unnamed/PreferenceSettingLambda.java.
public final class PreferenceSettingLambda implements Function1 {
    public SharedPreferences preferences;
    public MutableIntState owner;
    /**
     * The type is fixed for each instance, and invoke dispatches on it every time it is called.
     */
    public final int type;

    public PreferenceSettingLambda(int type) {
        this.type = type;
    }

    /**
     * Types 0 to 4 all follow this shape and differ only in the key. The value is saved first and
     * published second, and both calls use the same key string.
     */
    private Object saveFlowMode(Object obj) {
        SharedPreferences preferences = this.preferences;
        MutableIntState owner = this.owner;
        // The argument must be a non-null Integer. A null or any other type throws before anything
        // is saved.
        int flowMode = (Integer) obj;
        Helpers.saveInt(owner, flowMode, preferences, "key_hook_notification_media_ambient_flow_mode", flowMode);
        PrefsBridge.publishInt(flowMode, "key_hook_notification_media_ambient_flow_mode");
        return Unit.INSTANCE;
    }

    private Object saveCardTheme(Object obj) {
        SharedPreferences preferences = this.preferences;
        MutableIntState owner = this.owner;
        int theme = (Integer) obj;
        Helpers.saveInt(owner, theme, preferences, "key_hook_island_expanded_media_card_theme", theme);
        PrefsBridge.publishInt(theme, "key_hook_island_expanded_media_card_theme");
        return Unit.INSTANCE;
    }

    private Object saveCoverStyle(Object obj) {
        SharedPreferences db = this.preferences;
        MutableIntState ownerState = this.owner;
        int style = (Integer) obj;
        Helpers.saveInt(ownerState, style, db, "key_hook_island_expanded_media_cover_style", style);
        PrefsBridge.publishInt(style, "key_hook_island_expanded_media_cover_style");
        return Unit.INSTANCE;
    }

    private Object saveBackgroundStyle(Object obj) {
        SharedPreferences preferences = this.preferences;
        MutableIntState owner = this.owner;
        int style = (Integer) obj;
        Helpers.saveInt(owner, style, preferences, "key_hook_island_expanded_media_background_style", style);
        PrefsBridge.publishInt(style, "key_hook_island_expanded_media_background_style");
        return Unit.INSTANCE;
    }

    private Object saveBackgroundBlur(Object obj) {
        SharedPreferences preferences = this.preferences;
        MutableIntState owner = this.owner;
        int blur = (Integer) obj;
        Helpers.saveInt(owner, blur, preferences, "key_hook_island_expanded_media_background_blur", blur);
        PrefsBridge.publishInt(blur, "key_hook_island_expanded_media_background_blur");
        return Unit.INSTANCE;
    }

    private Object saveWorkMode(Object obj) {
        SharedPreferences preferences = this.preferences;
        MutableIntState owner = this.owner;

        int workMode = (Integer) obj;
        Helpers.saveInt(owner, workMode, preferences, "key_work_mode", workMode);
        // Migration runs after the save and uses the new mode. Nothing is published for this key.
        SetupComposables.migrateFeatureKeys(preferences, workMode);

        return Unit.INSTANCE;
    }

    // Registers a change listener and returns the task that unregisters it.
    private Object registerListener() {
        SharedPreferences preferences = this.preferences;
        MutableIntState owner = this.owner;

        // The subscriber receives the owner state before registration, and the fence orders that
        // write before the listener is handed to the preferences.
        PreferenceSubscriber key = new PreferenceSubscriber(1);
        key.state = owner;
        VarHandle.storeStoreFence();
        preferences.registerOnSharedPreferenceChangeListener(key);

        // The task holds the preferences and the same listener instance registered above.
        UnregisterTask value = new UnregisterTask(17);
        value.target = preferences;
        value.listener = key;
        VarHandle.storeStoreFence();
        return value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return this.saveFlowMode(obj);
            case 1:
                return this.saveCardTheme(obj);
            case 2:
                return this.saveCoverStyle(obj);
            case 3:
                return this.saveBackgroundStyle(obj);
            case 4:
                return this.saveBackgroundBlur(obj);
            // This is the only action that ignores the argument.
            case 5:
                return this.registerListener();
            // Any type outside 0 to 5, such as 6 or -1, comes here and saves the work mode.
            default:
                return this.saveWorkMode(obj);
        }
    }
}
