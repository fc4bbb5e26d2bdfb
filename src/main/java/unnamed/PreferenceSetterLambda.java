package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The kinds whose callers compile; the others are still in src/pending/java/unnamed/PreferenceSetterLambda.java.
public final class PreferenceSetterLambda implements Function1 {

    public final int kind;

    public MutableIntState setter;

    public PreferenceSetterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                setter.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                setter.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            default:
                // Also persists the level under key_log_level after updating state.
                int level = (Integer) obj;
                setter.setIntValue(level);
                PrefsBridge.saveInt(level, "key_log_level");
                return Unit.INSTANCE;
        }
    }
}
