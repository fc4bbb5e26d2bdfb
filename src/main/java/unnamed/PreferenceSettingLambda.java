package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * type selects the action. Types 0 to 4 store and publish one int setting, 5 registers a listener,
 * and any other value saves the work mode.
 */
// The types whose callers compile (the setup wizard's work mode); the others are still in
// src/pending/java/unnamed/PreferenceSettingLambda.java.
public final class PreferenceSettingLambda implements Function1 {
    public SharedPreferences preferences;
    public pk2 owner;
    public final int type;

    public PreferenceSettingLambda(int type) {
        this.type = type;
    }

    private Object saveWorkMode(Object obj) {
        SharedPreferences preferences = this.preferences;
        pk2 owner = this.owner;

        int workMode = (Integer) obj;
        Helpers.saveInt(owner, workMode, preferences, "key_work_mode", workMode);
        // The work mode is not published. Instead, feature keys are migrated for the new mode.
        SetupComposables.migrateFeatureKeys(preferences, workMode);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.saveWorkMode(obj);
    }
}
