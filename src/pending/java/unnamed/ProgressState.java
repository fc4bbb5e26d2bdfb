/*
 * Holds a progress indicator's colors, value-text function, shape and value, and builds a modifier
 * that binds the value-text function to event data.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Modifier;

public final class ProgressState implements ProgressStateHolder {
    public StateHolderRoot indicatorColors;
    public Function2 valueText;
    public SwipeDismissAction trackShape;
    public float value;

    @Override
    public final Modifier createModifier(ValueHolder eventData) {
        // Throws NullPointerException for null event data before the modifier is built.
        eventData.getClass();
        Function2 value = valueText;
        // Dispatcher mode 17 captures the value-text function and the event data.
        LambdaDispatcher4 lambdaDispatcher = new LambdaDispatcher4(17);
        lambdaDispatcher.target = value;
        lambdaDispatcher.value = eventData;
        VarHandle.storeStoreFence();
        return ModifierFactory2.composed(Modifier.Companion, lambdaDispatcher);
    }

    @Override
    public final SwipeDismissAction getShape() {
        return trackShape;
    }

    /**
     * Clamps to the range 0 to 1: 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    @Override
    public final float coerceFraction(ValueHolder eventData) {
        return RangesKt.coerceIn(eventData.fraction(), 0.0f, 1.0f);
    }

    @Override
    public final float getValue() {
        return value;
    }

    @Override
    public final StateHolderRoot getIndicator() {
        return indicatorColors;
    }
}
