package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The settings page's feature switch writer (kind 3): the switch's state takes the value, and the
 * entry is stored as the setup wizard stores it (applyFeatureEntryPreferences with the fourth
 * argument, the entry's feature key: hiding an entry turns its feature off until it shows again).
 */
public final class PreferenceChangeLambda implements Function4 {
    public final int kind;
    public SharedPreferences preferences;

    public PreferenceChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object key, Object value, Object featureKey) {
        ((MutableState) state).setValue(value);
        for (Pair<String, Boolean> update : LyricsUtils.applyFeatureEntryPreferences(this.preferences, (String) key, (Boolean) value, (String) featureKey)) {
            PrefsBridge.set(update.getFirst(), update.getSecond());
        }
        return Unit.INSTANCE;
    }
}
