package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

/**
 * Stores a value from its slider dialog in floatState and writes it through reader: kind 1 the text
 * size ratio (the dialog's percentage as a fraction), kind 2 the CJK lift, 3 the CJK wave, 4 the Latin lift, 5 the Latin wave, 6 (SettingsKt 0 in the first commit) the custom
 * switch-animation rate. The other kinds' callers
 * do not compile yet.
 */
public final class RateChangeHandler implements Function1 {
    public final int kind;
    public Function2 reader;
    public MutableFloatState floatState;

    public RateChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        float value = kind == 1 ? ((Number) input).intValue() / 100.0f : ((Number) input).floatValue();
        String key = kind == 1 ? "key_hook_text_size_ratio" : kind == 2 ? "key_hook_word_motion_cjk_lift" : kind == 3 ? "key_hook_word_motion_cjk_wave"
                : kind == 4 ? "key_hook_word_motion_latin_lift" : kind == 6 ? "key_hook_switch_anim_custom_rate" : "key_hook_word_motion_latin_wave";
        floatState.setFloatValue(value);
        reader.invoke(key, value);
        return Unit.INSTANCE;
    }
}
