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
            // Nothing rejects blank or repeated entries: whitespace-only input appends an empty
            // string, and a duplicate is appended again.
            case 17: {
                // Appends the trimmed entry to the current list.
                AppHelpers2.saveKeywordsDefaults(onChanged, state, CollectionsKt.plus((List) state.getValue(), StringsKt.trim((String) arg).toString()));
                return Unit.INSTANCE;
            }
        }
        // The other variants are still in src/pending/java/unnamed/HookSettingListener.java.
        return Unit.INSTANCE;
    }
}
