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
// Id 13; the others are in the build.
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
                unregisterTask.target = sharedPreferences;
                unregisterTask.listener = preferenceCallback;
                VarHandle.storeStoreFence();
                return unregisterTask;
            }
        }
        throw new IllegalStateException("Unknown id: " + this.id);
    }
}
