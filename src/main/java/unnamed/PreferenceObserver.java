package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

/**
 * A DisposableEffect body; kind 3 (SurfaceComposables.readPreferenceFlag) keeps the progressive
 * blur state in step with the preferences while the surface is composed: PrefChangeListener 1
 * writes it, UnregisterTask 15 removes the listener.
 */
public final class PreferenceObserver implements Function1 {
    public final int kind;
    public SharedPreferences preferences;
    public MutableState state;

    public PreferenceObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 3) {
            throw new IllegalStateException("PreferenceObserver kind " + kind);
        }
        ((DisposableEffectScope) scope).getClass();
        PrefChangeListener listener = new PrefChangeListener(1);
        listener.target = state;
        preferences.registerOnSharedPreferenceChangeListener(listener);
        UnregisterTask registration = new UnregisterTask(15);
        registration.target = preferences;
        registration.listener = listener;
        VarHandle.storeStoreFence();
        return registration;
    }
}
