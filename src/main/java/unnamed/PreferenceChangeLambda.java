package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The settings page's feature switch writer (kind 3): the switch's state takes the value and the
 * preferences store it under the key; the fourth argument is not read.
 */
public final class PreferenceChangeLambda implements Function4 {
    public final int kind;
    public SharedPreferences preferences;

    public PreferenceChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object key, Object value, Object unused) {
        ((MutableState) state).setValue(value);
        this.preferences.edit().putBoolean((String) key, (Boolean) value).apply();
        return Unit.INSTANCE;
    }
}
