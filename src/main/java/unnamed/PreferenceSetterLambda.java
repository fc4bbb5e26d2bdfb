/*
 * Converts a callback argument into an int and writes it to the MutableIntState in setter, with
 * kind picking the conversion; setter must be assigned before invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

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
                // Kinds 0, 1 and 6 unbox an Integer unchanged, so a null argument throws.
                setter.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                setter.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                ((IntSize) obj).getClass();
                // An IntSize packs width into the high 32 bits and height into the low 32, so this
                // stores the height.
                setter.setIntValue((int) (((IntSize) obj).getPackedValue() & 0xffffffffL));
                return Unit.INSTANCE;
            case 3:
                // Rounds, then clamps to 1..20: 20.6 becomes 21 and then 20, and 0.4 becomes 0 and
                // then 1.
                setter.setIntValue(RangesKt.coerceIn(MathKt.roundToInt(((Float) obj).floatValue()), 1, 20));
                return Unit.INSTANCE;
            case 4:
                // The cast truncates toward zero, so 3.9 stores 3 and -3.9 stores -3.
                setter.setIntValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 5:
                setter.setIntValue(RangesKt.coerceIn(MathKt.roundToInt(((Float) obj).floatValue()), 1, 20));
                return Unit.INSTANCE;
            case 6:
                setter.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            default:
                // Also persists the level under key_log_level after updating state, with the build kind
                // Policy.readLogLevel reads it under.
                int level = (Integer) obj;
                setter.setIntValue(level);
                PrefsSetup.prepare(PrefsBridge.get());
                PrefsBridge.saveInt(level, "key_log_level");
                return Unit.INSTANCE;
        }
    }
}
