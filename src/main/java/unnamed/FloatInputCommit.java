/*
 * On invoke, parses the String held in textSource as a float, clamps it into minValue..maxValue,
 * hands it to onValue and then calls onCommit; all five fields must be set before invoking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class FloatInputCommit implements Function0 {
    public MutableState textSource;
    public Function1 onValue;
    public float minValue;
    public float maxValue;
    public Function0 onCommit;

    @Override
    public final Object invoke() {
        MutableState textSource = this.textSource;
        Function1 onValue = this.onValue;
        float minValue = this.minValue;
        float maxValue = this.maxValue;
        Function0 onCommit = this.onCommit;
        // Text that does not parse as a float is ignored.
        Number number = StringsKt.toFloatOrNull((String) textSource.getValue());
        if (number != null) {
            // Example: with range 0..1, text "1.5" sends 1.0 and "-2" sends 0.0, and onCommit runs
            // only after onValue has received the value.
            onValue.invoke(RangesKt.coerceIn(number.floatValue(), minValue, maxValue));
            onCommit.invoke();
        }
        return Unit.INSTANCE;
    }
}
