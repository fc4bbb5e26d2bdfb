/*
 * Reads two text fields, parses them, clamps the numbers and passes them to onRangeSet before
 * calling onDone. Case 0 parses floats, case 1 parses ints with 0 as the fallback, and the default
 * case parses ints. Cases 0 and default return early on unparsable input, calling neither
 * callback. All four fields must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class RangeInputAction implements Function0 {

    public final int caseIndex;
    public Function2 onRangeSet;

    public Function0 onDone;

    public MutableState startField;

    public MutableState endField;

    public RangeInputAction(int index) {
        caseIndex = index;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                Function2 callback = onRangeSet;
                Function0 dismiss = onDone;
                String startValue = (String) startField.getValue();
                Float startVal = kotlin.text.StringsKt.toFloatOrNull(startValue);
                // Unparsable start text ends the action without calling back or dismissing.
                if (startVal == null) return Unit.INSTANCE;
                String endValue = (String) endField.getValue();
                Float endVal = kotlin.text.StringsKt.toFloatOrNull(endValue);
                if (endVal == null) return Unit.INSTANCE;
                float start = kotlin.ranges.RangesKt.coerceIn((float) startVal, 0f, 100f);
                float end = kotlin.ranges.RangesKt.coerceIn((float) endVal, 0f, 100f);
                // Clamped to 0..100 and then ordered, so "120" and "30" become 100 and 30 and give
                // callback(30.0, 100.0).
                callback.invoke(Math.min(start, end), Math.max(start, end));
                dismiss.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = onRangeSet;
                Function0 dismiss = onDone;
                String startValue = (String) startField.getValue();
                Integer startVal = kotlin.text.StringsKt.toIntOrNull(startValue);
                // In this case, unparsable text counts as 0 instead of aborting.
                int start = startVal != null ? startVal : 0;
                String endValue = (String) endField.getValue();
                Integer endVal = kotlin.text.StringsKt.toIntOrNull(endValue);
                int end = endVal != null ? endVal : 0;
                // Clamped to -50..100 but not reordered, so "abc" and "200" give callback(0, 100),
                // and "90" and "10" give callback(90, 10).
                callback.invoke(kotlin.ranges.RangesKt.coerceIn(start, -50, 100), kotlin.ranges.RangesKt.coerceIn(end, -50, 100));
                dismiss.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Function2 callback = onRangeSet;
                Function0 dismiss = onDone;
                String startValue = (String) startField.getValue();
                Integer startVal = kotlin.text.StringsKt.toIntOrNull(startValue);
                if (startVal == null) return Unit.INSTANCE;
                String endValue = (String) endField.getValue();
                Integer endVal = kotlin.text.StringsKt.toIntOrNull(endValue);
                if (endVal == null) return Unit.INSTANCE;
                int start = kotlin.ranges.RangesKt.coerceIn((int) startVal, 0, 100);
                int end = kotlin.ranges.RangesKt.coerceIn((int) endVal, 0, 100);
                // Same as case 0 but with ints: "-5" and "7" clamp to 0 and 7 and give callback(0,
                // 7).
                callback.invoke(Math.min(start, end), Math.max(start, end));
                dismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
