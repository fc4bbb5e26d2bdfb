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
            case 22:
                final SharedPreferences sharedPrefs2 = this.prefs;
                ParcelableIntState parcelableIntState12 = this.settings;
                ((Unit0) obj).getClass();
                // Unlike case 0, this listener captures only the state, not the prefs.
                PreferenceSubscriber preferenceSubscriber = new PreferenceSubscriber(0);
                preferenceSubscriber.state = parcelableIntState12;
                VarHandle.storeStoreFence();
                sharedPrefs2.registerOnSharedPreferenceChangeListener(preferenceSubscriber);
                UnregisterTask unregisterTask2 = new UnregisterTask(8);
                unregisterTask2.target = sharedPrefs2;
                unregisterTask2.listener = preferenceSubscriber;
                VarHandle.storeStoreFence();
                return unregisterTask2;
            case 23:
                SharedPreferences prefs10 = this.prefs;
                ParcelableIntState parcelableIntState13 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState13, ((Number) obj).intValue(), prefs10, "key_hook_notification_media_card_theme", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_card_theme");
                return Unit.INSTANCE;
            case 24:
                SharedPreferences prefs11 = this.prefs;
                ParcelableIntState parcelableIntState14 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState14, ((Number) obj).intValue(), prefs11, "key_hook_island_expanded_media_soft_cover_tone", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_island_expanded_media_soft_cover_tone");
                return Unit.INSTANCE;
            case 25:
                SharedPreferences prefs12 = this.prefs;
                ParcelableIntState parcelableIntState15 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState15, ((Number) obj).intValue(), prefs12, "key_hook_notification_media_cover_style", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_cover_style");
                return Unit.INSTANCE;
            case 26:
                SharedPreferences prefs13 = this.prefs;
                ParcelableIntState parcelableIntState16 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState16, ((Number) obj).intValue(), prefs13, "key_hook_island_expanded_media_ambient_flow_mode", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_island_expanded_media_ambient_flow_mode");
                return Unit.INSTANCE;
            case 27:
                SharedPreferences prefs14 = this.prefs;
                ParcelableIntState parcelableIntState17 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState17, ((Number) obj).intValue(), prefs14, "key_hook_notification_media_background_style", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_background_style");
                return Unit.INSTANCE;
            case 28:
                SharedPreferences prefs15 = this.prefs;
                ParcelableIntState parcelableIntState18 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState18, ((Number) obj).intValue(), prefs15, "key_hook_notification_media_background_blur", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_background_blur");
                return Unit.INSTANCE;
            // Handles kind 29 and any kind not listed above.
            default:
                SharedPreferences prefs16 = this.prefs;
                ParcelableIntState parcelableIntState19 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState19, ((Number) obj).intValue(), prefs16, "key_hook_notification_media_soft_cover_tone", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_soft_cover_tone");
                return Unit.INSTANCE;
        }
    }
}
