package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableIntState;

/**
 * Keeps an int state in step with its preference (kind 0, the app language of
 * ModuleCatalog.localeProvider, registered by PrefWriteAction 22; kind 1, the log level of the
 * settings page's debug card, registered by PreferenceSettingLambda 5).
 */
public final class PreferenceSubscriber implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public MutableIntState state;

    public PreferenceSubscriber(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (kind == 1) {
            if ("key_log_level".equals(key)) {
                state.setIntValue(Policy.readLogLevel(sharedPreferences));
            }
        } else if ("key_app_language".equals(key)) {
            state.setIntValue(sharedPreferences.getInt("key_app_language", 0));
        }
    }
}
