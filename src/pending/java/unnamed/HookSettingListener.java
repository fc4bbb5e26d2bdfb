package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * Handles one settings change per call: the variant picks the key, the new value goes into state
 * first and is then passed with its key to onChanged. Both fields must be set before the first
 * call.
 */
public final class HookSettingListener implements Function1 {
    /**
     * Called as (key, value); in the plain toggle and touch cases, state already holds the new
     * value when it runs.
     */
    public Function2 onChanged;
    public MutableState state;

    // Selects which setting this listener updates.
    public final int variant;

    /**
     * Fixed at construction, so one instance always writes the same key.
     */
    public HookSettingListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        Boolean save;
        // Variants 0 to 13, 18 and 24 to 28 take a Boolean, 19 and 20 an Integer, 21 and 22 a
        // Boolean, and 17 and 23 a String. A wrong argument type throws ClassCastException before
        // anything changes. Any variant without a case, 14 to 16 included, takes the default
        // branch.
        switch (this.variant) {
            case 19: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                // Unboxing a null Integer throws before state changes. onChanged gets the boxed
                // millis, while state gets a whole new TouchSettings.
                Integer millis = (Integer) arg;
                int millisValue = (int) millis;
                // Of the low seven bits of the last argument, only the bit for the slot holding
                // the new value is clear: 119 is 1110111 in binary, bit 3 clear, and millisValue
                // is the fourth value.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), false, null, false, millisValue, 0, false, null, 119));
                saveAndNotifyHookSetting.invoke("hook_island_touch_double_tap_ms", millis);
                return Unit.INSTANCE;
            }
            case 20: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Integer millis = (Integer) arg;
                int millisValue = (int) millis;
                // Same pattern as variant 19: 111 is 1101111, bit 4 clear, with millisValue as the
                // fifth value.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), false, null, false, 0, millisValue, false, null, 111));
                saveAndNotifyHookSetting.invoke("hook_island_touch_long_press_ms", millis);
                return Unit.INSTANCE;
            }
            case 21: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Boolean checked = (Boolean) arg;
                boolean checkedValue = (boolean) checked;
                // 126 is 1111110: only bit 0 is clear, matching checkedValue in the first slot.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), checkedValue, null, false, 0, 0, false, null, 126));
                saveAndNotifyHookSetting.invoke("hook_island_touch_enabled", checked);
                return Unit.INSTANCE;
            }
            case 22: {
                Function2 saveAndNotifyHookSetting = onChanged;
                MutableState updateState = this.state;
                Boolean checked = (Boolean) arg;
                boolean checkedValue = (boolean) checked;
                // 123 is 1111011: only bit 2 is clear, matching checkedValue in the third slot.
                updateState.setValue(TouchSettings.copy((TouchSettings) state.getValue(), false, null, checkedValue, 0, 0, false, null, 123));
                saveAndNotifyHookSetting.invoke("hook_island_touch_haptic_feedback", checked);
                return Unit.INSTANCE;
            }
        }
    }
}
