package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: the settings pages' preference writer (key, value) into the preferences e, passed on to the module. */
public final class PreferenceValueWriter implements Function2 {
    public final int kind;
    public SharedPreferences e;

    public PreferenceValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key, Object value) {
        PrefsBridge.write(e, (String) key, value);
        return Unit.INSTANCE;
    }
}
