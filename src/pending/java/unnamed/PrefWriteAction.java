package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 per setting; kind picks the setting. Cases 0 and 22 take a Unit0, register a
 * change listener and return an UnregisterTask. Every other case takes a Number and writes it to
 * settings and to prefs.
 */
public final class PrefWriteAction implements Function1 {
    public final int kind;
    public SharedPreferences prefs;
    public ParcelableIntState settings;

    /**
     * Only kind is fixed here. prefs and settings must be assigned before invoke, because every
     * case reads them.
     */
    public PrefWriteAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final SharedPreferences sharedPrefs = this.prefs;
                ParcelableIntState parcelableIntState = this.settings;
                ((Unit0) obj).getClass();
                PreferenceChangeListener2 preferenceChangeListener2 = new PreferenceChangeListener2(1);
                preferenceChangeListener2.target = sharedPrefs;
                preferenceChangeListener2.payload = parcelableIntState;
                // The fence keeps the listener's field writes ahead of publishing it to
                // SharedPreferences, which may call it from another thread.
                VarHandle.storeStoreFence();
                // Each invoke registers a new listener. SharedPreferences keeps listeners weakly,
                // so the returned task's reference keeps it alive.
                sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener2);
                UnregisterTask unregisterTask = new UnregisterTask(2);
                unregisterTask.target = sharedPrefs;
                unregisterTask.listener = preferenceChangeListener2;
                VarHandle.storeStoreFence();
                // The caller must run this task to unregister. Dropping it leaves the listener
                // registered until it is collected.
                return unregisterTask;
            case 4:
                SharedPreferences prefs4 = this.prefs;
                ParcelableIntState parcelableIntState5 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState5, ((Number) obj).intValue(), prefs4, "key_monet_color", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                SharedPreferences prefs6 = this.prefs;
                ParcelableIntState parcelableIntState7 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState7, ((Number) obj).intValue(), prefs6, "key_notification_click_action", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 7:
                SharedPreferences prefs7 = this.prefs;
                ParcelableIntState parcelableIntState8 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState8, ((Number) obj).intValue(), prefs7, "key_focus_notification_type", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 8:
                SharedPreferences prefs8 = this.prefs;
                ParcelableIntState parcelableIntState9 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState9, ((Number) obj).intValue(), prefs8, "key_normal_notification_title_style", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 9:
                SharedPreferences prefs9 = this.prefs;
                ParcelableIntState parcelableIntState10 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState10, ((Number) obj).intValue(), prefs9, "key_service_lyric_source", ((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
