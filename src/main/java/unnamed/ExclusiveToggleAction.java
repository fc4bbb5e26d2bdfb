package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The AI translation's two exclusive switches: kind 2 "skip lyrics that have a translation", kind 3
 * "always use AI translation". Turning one on stores it in second and writes it through first, and
 * turns the other (third) off.
 */
public final class ExclusiveToggleAction implements Function1 {
    public final int kind;
    public Function2 first;
    public MutableState second;
    public MutableState third;

    public ExclusiveToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        boolean value = (Boolean) input;
        String key = kind == 2 ? "key_hook_ai_trans_skip_existing_translation" : "key_hook_ai_trans_force_override";
        String otherKey = kind == 2 ? "key_hook_ai_trans_force_override" : "key_hook_ai_trans_skip_existing_translation";
        second.setValue(value);
        first.invoke(key, value);
        if (value && (Boolean) third.getValue()) {
            third.setValue(Boolean.FALSE);
            first.invoke(otherKey, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
