package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PreferenceSetterLambda implements Function1 {

    public final int kind;

    public ParcelableIntState setter;

    public PreferenceSetterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2:
                ((VectorTransform) obj).getClass();
                // Keeps only the low 32 bits of the packed value.
                setter.setIntValue((int) (((VectorTransform) obj).packedValue() & 0xffffffffL));
                return Unit.INSTANCE;
            case 3:
                // Rounds to nearest, then clamps to 1..20, e.g. 20.6 gives 20 and 0.4 gives 1.
                setter.setIntValue(RangesKt.coerceIn(MathKt.roundToInt(((Float) obj).floatValue()), 1, 20));
                return Unit.INSTANCE;
            case 4:
                // Truncates toward zero, e.g. 2.9 gives 2.
                setter.setIntValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 5:
                setter.setIntValue(RangesKt.coerceIn(MathKt.roundToInt(((Float) obj).floatValue()), 1, 20));
                return Unit.INSTANCE;
            case 6:
                setter.setIntValue((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
