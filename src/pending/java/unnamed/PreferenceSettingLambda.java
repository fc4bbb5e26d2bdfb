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

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
