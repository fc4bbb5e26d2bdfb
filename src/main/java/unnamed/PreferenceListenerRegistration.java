/*
 * Compose disposal handle that removes a SharedPreferences change listener when dispose runs, such
 * as when its DisposableEffect leaves composition.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

public final class PreferenceListenerRegistration implements DisposableEffectResult {
    public SharedPreferences prefs;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final int kind;

    public PreferenceListenerRegistration(int i) {
        this.kind = i;
    }

    @Override
    public final void dispose() {
        // Both kinds unregister in the same way, and prefs must be set first.
        switch (this.kind) {
            case 0:
                this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            default:
                this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
        }
    }
}
