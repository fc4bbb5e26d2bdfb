package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;

// The members whose callers compile; the others are still in src/pending/java/unnamed/Helpers.java.
public abstract class Helpers {

    public static MutableState rememberBoolean(SharedPreferences prefs, String key, boolean def, Composer composer) {
        MutableState state = SpringSpecs.O(prefs.getBoolean(key, def));
        composer.i0(state);
        return state;
    }

    public static pk2 rememberInt(int value, Composer composer) {
        pk2 state = new pk2(value);
        composer.i0(state);
        return state;
    }
}
