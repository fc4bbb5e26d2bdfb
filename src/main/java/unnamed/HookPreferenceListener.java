/*
 * Forwards each shared-preference change, together with the captured timestamp, hook entry and
 * application, to HookEntry.onPreferenceChanged, which does all the handling.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.root.HookEntry;

public final class HookPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public long timestamp;
    public HookEntry hookEntry;
    public Application application;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        HookEntry.onPreferenceChanged(this.timestamp, this.hookEntry, this.application, prefs, key);
    }
}
