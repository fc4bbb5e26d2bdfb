package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * The app theme's DisposableEffect (kind 1): registers the theme preference listener while the
 * theme is composed and hands back the registration that unregisters it.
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
        PreferenceListenerRegistration registration = new PreferenceListenerRegistration(1);
        registration.prefs = preferences;
        registration.listener = listener;
        return registration;
    }
}
