/*
 * Maps one settings control to the work it does, chosen by kind. Most kinds take the picked int,
 * update the MutableIntState that mirrors it and persist it under a fixed SharedPreferences key.
 * Some kinds also publish the value through PrefsBridge. Kinds 0 and 22 are instead
 * DisposableEffect setup bodies: they register a preference listener and return the object that
 * removes it. Both prefs and settings must be assigned before invoke runs, since each kind reads
 * them without a null check.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefWriteAction implements Function1 {
    public final int kind;
    /**
     * The preference store that every kind reads or writes.
     */
    public SharedPreferences prefs;
    /**
     * The state that each value-taking kind updates, and that the listeners from kinds 0 and 22
     * are handed.
     */
    public MutableIntState settings;

    /**
     * The kind is fixed at construction, so one instance always performs the same branch.
     */
    public PrefWriteAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases are not in numeric order; any kind not listed, such as 29, falls to default and
        // saves the media soft cover tone.
        switch (this.kind) {
            // Registration happens inside the effect and the returned UnregisterTask is its
            // disposal result, so the listener lives only as long as the effect.
            case 0:
                final SharedPreferences sharedPrefs = this.prefs;
                MutableIntState parcelableIntState = this.settings;
                ((DisposableEffectScope) obj).getClass();
                PreferenceChangeListener2 preferenceChangeListener2 = new PreferenceChangeListener2(1);
                preferenceChangeListener2.target = sharedPrefs;
                preferenceChangeListener2.payload = parcelableIntState;
                // Both fields of the listener are written before this fence, so they are in place
                // before SharedPreferences can call it.
                VarHandle.storeStoreFence();
                sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener2);
                // The cleanup task holds the same prefs and listener instances, because
                // unregistering needs the exact listener object that was registered.
                UnregisterTask unregisterTask = new UnregisterTask(2);
                unregisterTask.target = sharedPrefs;
                unregisterTask.listener = preferenceChangeListener2;
                VarHandle.storeStoreFence();
                return unregisterTask;
            // Kinds 2 and 4 to 9 persist through Helpers.saveInt, passing the new value both as
            // the state value and as the stored value.
            case 4:
                SharedPreferences prefs4 = this.prefs;
                MutableIntState parcelableIntState5 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState5, ((Number) obj).intValue(), prefs4, "key_monet_color", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                SharedPreferences prefs6 = this.prefs;
                MutableIntState parcelableIntState7 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState7, ((Number) obj).intValue(), prefs6, "key_notification_click_action", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 7:
                SharedPreferences prefs7 = this.prefs;
                MutableIntState parcelableIntState8 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState8, ((Number) obj).intValue(), prefs7, "key_focus_notification_type", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 8:
                SharedPreferences prefs8 = this.prefs;
                MutableIntState parcelableIntState9 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState9, ((Number) obj).intValue(), prefs8, "key_normal_notification_title_style", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 9:
                SharedPreferences prefs9 = this.prefs;
                MutableIntState parcelableIntState10 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState10, ((Number) obj).intValue(), prefs9, "key_service_lyric_source", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                SharedPreferences prefs2 = this.prefs;
                MutableIntState parcelableIntState3 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState3, ((Number) obj).intValue(), prefs2, "key_theme_mode", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 3:
                SharedPreferences prefs3 = this.prefs;
                MutableIntState parcelableIntState4 = this.settings;
                ((Number) obj).intValue();
                // Picking the language that is already set returns at once, so no write happens
                // for a repeated choice.
                if (parcelableIntState4.getIntValue() == ((Number) obj).intValue()) {
                    return Unit.INSTANCE;
                }
                Helpers.saveInt(parcelableIntState4, ((Number) obj).intValue(), prefs3, "key_app_language", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                SharedPreferences prefs = this.prefs;
                MutableIntState parcelableIntState2 = this.settings;
                ((Number) obj).intValue();
                // Kind 1 saves first and then publishes the same key and value through
                // PrefsBridge, an extra step the plain save kinds do not take.
                Helpers.saveInt(parcelableIntState2, ((Number) obj).intValue(), prefs, "key_hook_lyric_mode", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_lyric_mode");
                return Unit.INSTANCE;
            // Unlike kind 0, the subscriber here is given only the state and not prefs, and a
            // cleanup task of kind 8 is returned to unregister it.
            case 22:
                final SharedPreferences sharedPrefs2 = this.prefs;
                MutableIntState parcelableIntState12 = this.settings;
                ((DisposableEffectScope) obj).getClass();
                PreferenceSubscriber preferenceSubscriber = new PreferenceSubscriber(0);
                preferenceSubscriber.state = parcelableIntState12;
                VarHandle.storeStoreFence();
                sharedPrefs2.registerOnSharedPreferenceChangeListener(preferenceSubscriber);
                UnregisterTask unregisterTask2 = new UnregisterTask(8);
                unregisterTask2.target = sharedPrefs2;
                unregisterTask2.listener = preferenceSubscriber;
                VarHandle.storeStoreFence();
                return unregisterTask2;
            case 5:
                SharedPreferences prefs5 = this.prefs;
                MutableIntState parcelableIntState6 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState6, ((Number) obj).intValue(), prefs5, "key_notification_island_max_width", ((Number) obj).intValue());
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 to 21 set the state directly and write with
                // IslandSettingsHelp.writePreference, passing obj itself, so obj must be an
                // Integer there.
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_next_song_preview_style", (Integer) obj);
                return Unit.INSTANCE;
            case 11:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_next_line_mode", (Integer) obj);
                return Unit.INSTANCE;
            case 12:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_content_left", (Integer) obj);
                return Unit.INSTANCE;
            case 13:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_content_right", (Integer) obj);
                return Unit.INSTANCE;
            case 14:
                // One progress color mode value drives four stored keys: the mode itself and three
                // booleans derived from it.
                MutableIntState parcelableIntState11 = this.settings;
                SharedPreferences sharedPreferences = this.prefs;
                parcelableIntState11.setIntValue(((Number) obj).intValue());
                Integer num = (Integer) obj;
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_progress_color_mode", num);
                boolean z = false;
                // Glow is on for modes 1 to 5: mode 0 and mode 6 both store false.
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_progress_glow", Boolean.valueOf(((Number) obj).intValue() >= 1 && ((Number) obj).intValue() < 6));
                // Color extraction is on only for modes 3 and 4; for example mode 4 stores true
                // for glow, extraction and gradient, while mode 2 stores true only for glow.
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_glow_extract_color", Boolean.valueOf(((Number) obj).intValue() == 3 || ((Number) obj).intValue() == 4));
                if (((Number) obj).intValue() == 4) {
                    z = true;
                }
                IslandSettingsHelp.writePreference(sharedPreferences, "key_hook_island_progress_gradient", Boolean.valueOf(z));
                return Unit.INSTANCE;
            case 15:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_pure_music_mode", (Integer) obj);
                return Unit.INSTANCE;
            case 16:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_behavior_after_pause", (Integer) obj);
                return Unit.INSTANCE;
            // The picked index is stored plus one, so index 0 becomes 1 in both the state and the
            // stored duration.
            case 17:
                this.settings.setIntValue(((Number) obj).intValue() + 1);
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_next_song_duration", ((Number) obj).intValue() + 1);
                return Unit.INSTANCE;
            case 18:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_interlude_minimal_right", (Integer) obj);
                return Unit.INSTANCE;
            case 19:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_progress_style", (Integer) obj);
                return Unit.INSTANCE;
            case 20:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_next_song_preview_weight", (Integer) obj);
                return Unit.INSTANCE;
            case 21:
                this.settings.setIntValue(((Number) obj).intValue());
                IslandSettingsHelp.writePreference(this.prefs, "key_hook_island_progress_custom_color", (Integer) obj);
                return Unit.INSTANCE;
            // Kinds 23 to 28 and default all save and then publish the same key, so the published
            // value matches what was just stored.
            case 23:
                SharedPreferences prefs10 = this.prefs;
                MutableIntState parcelableIntState13 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState13, ((Number) obj).intValue(), prefs10, "key_hook_notification_media_card_theme", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_card_theme");
                return Unit.INSTANCE;
            case 24:
                SharedPreferences prefs11 = this.prefs;
                MutableIntState parcelableIntState14 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState14, ((Number) obj).intValue(), prefs11, "key_hook_island_expanded_media_soft_cover_tone", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_island_expanded_media_soft_cover_tone");
                return Unit.INSTANCE;
            case 25:
                SharedPreferences prefs12 = this.prefs;
                MutableIntState parcelableIntState15 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState15, ((Number) obj).intValue(), prefs12, "key_hook_notification_media_cover_style", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_cover_style");
                return Unit.INSTANCE;
            case 26:
                SharedPreferences prefs13 = this.prefs;
                MutableIntState parcelableIntState16 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState16, ((Number) obj).intValue(), prefs13, "key_hook_island_expanded_media_ambient_flow_mode", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_island_expanded_media_ambient_flow_mode");
                return Unit.INSTANCE;
            case 27:
                SharedPreferences prefs14 = this.prefs;
                MutableIntState parcelableIntState17 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState17, ((Number) obj).intValue(), prefs14, "key_hook_notification_media_background_style", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_background_style");
                return Unit.INSTANCE;
            case 28:
                SharedPreferences prefs15 = this.prefs;
                MutableIntState parcelableIntState18 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState18, ((Number) obj).intValue(), prefs15, "key_hook_notification_media_background_blur", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_background_blur");
                return Unit.INSTANCE;
            default:
                SharedPreferences prefs16 = this.prefs;
                MutableIntState parcelableIntState19 = this.settings;
                ((Number) obj).intValue();
                Helpers.saveInt(parcelableIntState19, ((Number) obj).intValue(), prefs16, "key_hook_notification_media_soft_cover_tone", ((Number) obj).intValue());
                PrefsBridge.publishInt(((Number) obj).intValue(), "key_hook_notification_media_soft_cover_tone");
                return Unit.INSTANCE;
        }
    }
}
