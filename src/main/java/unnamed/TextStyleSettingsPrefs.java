package unnamed;

import android.content.SharedPreferences;

/** The lyric style pages' preference reads. */
public final class TextStyleSettingsPrefs {
    private TextStyleSettingsPrefs() {
    }

    /** The float stored under key, or def when there is none. */
    public static float getFloatPref(SharedPreferences prefs, String key, float def) {
        return prefs.getFloat(key, def);
    }
}
