package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged DisposableEffect lambda class; kind picks the body. Kind 2 keeps RouteContent's
 * parallel-window and swipe-back states in step with the preferences while it is composed; kind 3
 * does the same for a DynamicIslandController's island states.
 */
public final class FrameAction implements Function1 {
    public final int kind;
    public SharedPreferences preferences;
    public MutableState parallelWindowState;
    public MutableState swipeBackState;
    public DynamicIslandController controller;

    public FrameAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 2: {
                ((DisposableEffectScope) scope).getClass();
                PreferenceChangeListener2 listener = new PreferenceChangeListener2(0);
                listener.payload = parallelWindowState;
                listener.target = swipeBackState;
                preferences.registerOnSharedPreferenceChangeListener(listener);
                // The first commit's disposer for this listener kind (PrefWriteAction 0's kind 1 is UnregisterTask 2's).
                UnregisterTask registration = new UnregisterTask(0);
                registration.target = preferences;
                registration.listener = listener;
                VarHandle.storeStoreFence();
                return registration;
            }
            case 3: {
                // HelpSectionCard.bindController: the controller's listener, for as long as it is bound.
                ((DisposableEffectScope) scope).getClass();
                controller.prefs.registerOnSharedPreferenceChangeListener(controller.prefListener);
                UnregisterTask registration = new UnregisterTask(9);
                registration.target = controller.prefs;
                registration.listener = controller;
                VarHandle.storeStoreFence();
                return registration;
            }
            default:
                throw new IllegalStateException("FrameAction kind " + kind);
        }
    }
}
