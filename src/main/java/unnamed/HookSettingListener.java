/*
 * Turns a new setting value from the UI into a state update plus a save callback, with the
 * constructor's variant choosing which setting. Each call first writes the value, or something
 * built from it, into the shared Compose MutableState. It then passes a preference key and the
 * value to onChanged. Variant 17 is the exception: it hands both fields to
 * AppHelpers2.saveKeywordsDefaults instead. Variants 19 to 22 change one field of a TouchSettings
 * held in the state, and 17 extends a list held there. Both fields must be assigned before the
 * first call, or it fails with NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * One instance serves one setting. The variant is fixed at construction, while onChanged and state
 * are public fields the creator assigns afterwards and can reassign between calls.
 */
public final class HookSettingListener implements Function1 {
    /**
     * Takes the preference key as its first argument and the new value as its second. For the
     * Boolean, Integer and String variants, the second argument is the same boxed object that
     * invoke received.
     */
    public Function2 onChanged;
    /**
     * Must hold what the variant expects: a Boolean for the Boolean variants, a TouchSettings for
     * 19 to 22, a List for 17 and a String for 23. Variants 17 and 19 to 22 cast its current
     * value, so a mismatch there throws ClassCastException.
     */
    public MutableState state;

    // Selects which setting this listener updates.
    public final int variant;

    /**
     * The value is not checked, and it never changes afterwards, so a listener writes the same key
     * for its whole life.
     */
    public HookSettingListener(int variant) {
        this.variant = variant;
    }

    /**
     * Returns Unit.INSTANCE whenever it completes. Nothing is caught, so a failed cast, a null
     * unboxing or an exception from the callback reaches the caller.
     */
    @Override
    public final Object invoke(Object arg) {
        Boolean save;
        // Variants 0 to 14, 16, 18 and 24 to 28 take a Boolean, 19 and 20 an Integer, 21 and 22 a
        // Boolean, and 17 and 23 a String. A wrong argument type throws ClassCastException before
        // anything changes. Any variant without a case, 15 included, takes the default branch.
        switch (this.variant) {
            // The cases are listed out of numeric order, which has no effect on dispatch. Each
            // Boolean case runs the same four steps: cast, unbox, store, notify.
            case 13: {
                Function2 function2 = onChanged;
                MutableState state = this.state;
                save = (Boolean) arg;
                // The unboxed value is unused. Its only effect is that a null argument throws
                // NullPointerException here, before the state or onChanged is reached.
                boolean booleanValue = save.booleanValue();
                // The state is written before the callback runs, so it already holds the new value
                // even if onChanged then throws.
                state.setValue(save);
                function2.invoke("key_hook_apple_music_follow_system_font_weight", save);
                return Unit.INSTANCE;
            }
            case 12: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_lyrics_blur_animation", save);
                return Unit.INSTANCE;
            }
            case 11: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_localized_metadata_cache", save);
                return Unit.INSTANCE;
            }
            case 10: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_volume_balance", save);
                return Unit.INSTANCE;
            }
            case 9: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_prevent_network_auto_skip", save);
                return Unit.INSTANCE;
            }
            case 8: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_force_cellular_data_entry", save);
                return Unit.INSTANCE;
            }
            case 7: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_notification_open_full_player", save);
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_simplify_traditional_content", save);
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_always_show_source_switch", save);
                return Unit.INSTANCE;
            }
            case 4: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_hide_mandarin_pinyin", save);
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_native_online_translation", save);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_fill_missing_lyrics", save);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_follow_system_font", save);
                return Unit.INSTANCE;
            }
            case 14: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_override_account_language", save);
                return Unit.INSTANCE;
            }
            case 0: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_restore_cjk_original_metadata", save);
                return Unit.INSTANCE;
            }
            case 16: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_apple_music_lyrics_image_export", save);
                return Unit.INSTANCE;
            }
            // Takes a String and expects the state to hold a List. Kotlin's plus returns a new
            // list with the entry added at the end and leaves the old list untouched. Whitespace
            // at both ends is removed, but nothing is filtered: an entry that is blank after
            // trimming, or one already in the list, is still appended. The state update and the
            // callback both happen inside saveKeywordsDefaults.
            case 17: {
                // Appends the trimmed entry to the current list.
                AppHelpers2.saveKeywordsDefaults(onChanged, state, CollectionsKt.plus((List) state.getValue(), StringsKt.trim((String) arg).toString()));
                return Unit.INSTANCE;
            }
            // Same Boolean steps as cases 0 to 14, with a key outside the key_hook_apple_music
            // group.
            case 18: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_island_music_wave_real_rhythm_weak_band", save);
                return Unit.INSTANCE;
            }
            // Expects the state to hold a TouchSettings and replaces it with a changed copy rather
            // than modifying the existing object.
            case 19: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Integer millis = (Integer) arg;
                // A null argument throws NullPointerException here, before the state changes. The
                // callback still receives the boxed Integer, not this int.
                int millisValue = (int) millis;
                // Only the fourth argument carries the new value; the rest are false, null or 0.
                // The final 119, binary 1110111, has only bit 3 clear, matching that fourth
                // position.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), false, null, false, millisValue, 0, false, null, 119));
                // This key and those of cases 20 to 22 have no key_ prefix, unlike every other key
                // written here.
                saveAndNotifyHookSetting.invoke("hook_island_touch_double_tap_ms", millis);
                return Unit.INSTANCE;
            }
            case 20: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Integer millis = (Integer) arg;
                int millisValue = (int) millis;
                // The long-press delay goes in the fifth position, and 111, binary 1101111, has
                // only bit 4 clear to match.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), false, null, false, 0, millisValue, false, null, 111));
                saveAndNotifyHookSetting.invoke("hook_island_touch_long_press_ms", millis);
                return Unit.INSTANCE;
            }
            case 21: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Boolean checked = (Boolean) arg;
                boolean checkedValue = (boolean) checked;
                // Here the flag is the first argument, and 126, binary 1111110, clears only bit 0.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), checkedValue, null, false, 0, 0, false, null, 126));
                saveAndNotifyHookSetting.invoke("hook_island_touch_enabled", checked);
                return Unit.INSTANCE;
            }
            case 22: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Boolean checked = (Boolean) arg;
                boolean checkedValue = (boolean) checked;
                // The haptic flag is the third argument, and 123, binary 1111011, clears only bit
                // 2.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), false, null, checkedValue, 0, 0, false, null, 123));
                saveAndNotifyHookSetting.invoke("hook_island_touch_haptic_feedback", checked);
                return Unit.INSTANCE;
            }
            case 23: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                String path = (String) arg;
                // A null path throws NullPointerException here, before the state changes. The path
                // is stored as received, without trimming, and an empty string is accepted.
                path.getClass();
                updateState.setValue(path);
                saveAndNotifyHookSetting.invoke("key_hook_custom_font_path", path);
                return Unit.INSTANCE;
            }
            case 24: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_center_group_vocals", save);
                return Unit.INSTANCE;
            }
            case 25: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_font_italic", save);
                return Unit.INSTANCE;
            }
            case 26: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_narrow_latin_font", save);
                return Unit.INSTANCE;
            }
            case 27: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_marquee_mode", save);
                return Unit.INSTANCE;
            }
            case 28: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                saveAndNotifyHookSetting.invoke("key_hook_marquee_infinite", save);
                return Unit.INSTANCE;
            }
            default: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                save = (Boolean) arg;
                boolean booleanValue = save.booleanValue();
                updateState.setValue(save);
                // A listener built with a variant that has no case writes this key, so a wrong
                // constructor argument shows up as changes to this setting rather than as an
                // error.
                saveAndNotifyHookSetting.invoke("key_hook_marquee_stop_end", save);
                return Unit.INSTANCE;
            }
        }
    }
}
