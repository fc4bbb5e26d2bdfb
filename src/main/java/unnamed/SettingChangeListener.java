/*
 * Acts as the on-change callback for one integer setting; the variant picks which setting. Each
 * call unboxes the new Integer, writes it into the settings state, and passes the setting key and
 * the value to refreshKey. Variants 0 to 4 first clamp the value to a fixed range; the other
 * variants pass it through unchanged. Both fields must be set before invoke, and the argument must
 * be a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SettingChangeListener implements Function1 {

    /**
     * Receives the setting key string and the stored value after every change.
     */
    public Function2 refreshKey;

    /**
     * The state written before refreshKey is called, so the state and the callback always receive
     * the same value.
     */
    public MutableIntState settings;

    /**
     * Selects the setting key and, for 0 to 4, the allowed range. Any value other than 0 to 17,
     * negative ones included, falls through to the translation display key.
     */
    public final int variant;

    public SettingChangeListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                // Allowed range is 0 to 6: for example 9 becomes 6 and -1 becomes 0, and the
                // callback gets the clamped number, not the raw input.
                int clamped = RangesKt.coerceIn(((Integer) obj).intValue(), 0, 6);
                state.setIntValue(clamped);
                callback.invoke("key_hook_apple_music_content_ui_language", Integer.valueOf(clamped));
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                // Allowed range is 0 to 2: 5 becomes 2.
                int clamped = RangesKt.coerceIn(((Integer) obj).intValue(), 0, 2);
                state.setIntValue(clamped);
                callback.invoke("key_hook_apple_music_lyrics_blur_effect", Integer.valueOf(clamped));
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                // Allowed range is 0 to 2, the same as variant 1.
                int clamped = RangesKt.coerceIn(((Integer) obj).intValue(), 0, 2);
                state.setIntValue(clamped);
                callback.invoke("key_hook_apple_music_line_to_word_source_mode", Integer.valueOf(clamped));
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                // Allowed range is 0 to 1, so any positive input becomes 1 and any negative input
                // becomes 0.
                int clamped = RangesKt.coerceIn(((Integer) obj).intValue(), 0, 1);
                state.setIntValue(clamped);
                callback.invoke("key_hook_apple_music_source_search_timing", Integer.valueOf(clamped));
                return Unit.INSTANCE;
            }
            case 4: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                // Allowed range is 0 to 3: 7 becomes 3.
                int clamped = RangesKt.coerceIn(((Integer) obj).intValue(), 0, 3);
                state.setIntValue(clamped);
                callback.invoke("key_hook_apple_music_lyrics_image_background", Integer.valueOf(clamped));
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                // From this variant on there is no clamping; a null argument throws
                // NullPointerException when setIntValue unboxes it.
                Integer value = (Integer) obj;
                state.setIntValue(value);
                // The callback gets the same boxed Integer that was passed in.
                callback.invoke("key_hook_fading_edge_length", value);
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                // The left and right island lyric positions are separate variants, each writing to
                // its own state.
                callback.invoke("key_hook_island_left_lyric_position", value);
                return Unit.INSTANCE;
            }
            case 7: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_island_right_lyric_position", value);
                return Unit.INSTANCE;
            }
            case 8: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                // The font weight mode and the font weight itself are stored under separate keys.
                callback.invoke("key_hook_font_weight_mode", value);
                return Unit.INSTANCE;
            }
            case 9: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_font_weight", value);
                return Unit.INSTANCE;
            }
            case 10: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_custom_text_color", value);
                return Unit.INSTANCE;
            }
            case 11: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_text_size", value);
                return Unit.INSTANCE;
            }
            case 12: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                // Variants 12 to 14 store the metadata marquee timings; variants 15 to 17 store
                // the same three timings for the main marquee.
                callback.invoke("key_hook_marquee_metadata_speed", value);
                return Unit.INSTANCE;
            }
            case 13: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_marquee_metadata_delay", value);
                return Unit.INSTANCE;
            }
            case 14: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_marquee_metadata_loop_delay", value);
                return Unit.INSTANCE;
            }
            case 15: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_marquee_speed", value);
                return Unit.INSTANCE;
            }
            case 16: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_marquee_delay", value);
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_marquee_loop_delay", value);
                return Unit.INSTANCE;
            }
            // This branch also catches every out-of-range variant, so a wrong variant silently
            // writes the translation display key.
            default: {
                Function2 callback = this.refreshKey;
                MutableIntState state = this.settings;
                Integer value = (Integer) obj;
                state.setIntValue(value);
                callback.invoke("key_hook_translation_display", value);
                return Unit.INSTANCE;
            }
        }
    }
}
