package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * type selects the action. Types 0 to 4 store and publish one int setting, 5 registers a listener,
 * and any other value saves the work mode.
 */
public final class PreferenceSettingLambda implements Function1 {
    public SharedPreferences preferences;
    public ParcelableIntState owner;
    public final int type;

    public PreferenceSettingLambda(int type) {
        this.type = type;
    }

    // Registers a change listener and returns the task that unregisters it.
    private Object registerListener() {
        SharedPreferences preferences = this.preferences;
        ParcelableIntState owner = this.owner;

        PreferenceSubscriber key = new PreferenceSubscriber(1);
        key.state = owner;
        // The fence publishes the subscriber's state before the listener can be called.
        VarHandle.storeStoreFence();
        preferences.registerOnSharedPreferenceChangeListener(key);

        // The returned task holds both preferences and listener so the registration can be undone
        // later.
        UnregisterTask value = new UnregisterTask(17);
        value.target = preferences;
        value.listener = key;
        VarHandle.storeStoreFence();
        return value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 5:
                // Registration ignores obj.
                return this.registerListener();
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
