package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body: registers the captured preference listener while composed and unregisters
 * it on dispose (kind 0, MainScreen's feature-entry listener).
 */
public final class ListenerDisposer implements Function1 {
    public final int kind;
    public SharedPreferences preferences;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerDisposer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        preferences.registerOnSharedPreferenceChangeListener(listener);
        PreferenceListenerRegistration registration = new PreferenceListenerRegistration(0);
        registration.prefs = preferences;
        registration.listener = listener;
        return registration;
    }
}
