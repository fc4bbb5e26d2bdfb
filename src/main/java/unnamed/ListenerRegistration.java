package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body: registers the captured preference listener while composed and hands back
 * the registration that unregisters it on dispose (kind 0, MainScreen's feature-entry listener;
 * kind 1, the app theme's listener).
 */
public final class ListenerRegistration implements Function1 {
    public final int kind;
    public SharedPreferences preferences;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerRegistration(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        preferences.registerOnSharedPreferenceChangeListener(listener);
        PreferenceListenerRegistration registration = new PreferenceListenerRegistration(kind);
        registration.prefs = preferences;
        registration.listener = listener;
        return registration;
    }
}
