package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

/**
 * Reads stateHolder on every call. variant selects the result type: 0 gives a PackedOffset, 1 to 3
 * give a float, any other value gives a Dp.
 */
// The kinds whose callers compile (1, the setup wizard's step indicator alpha, which ComposeLambda2's
// default builds, and the default); the others are still in src/pending/java/unnamed/DerivedValueLambda.java.
public final class DerivedValueLambda implements Function0 {
    public State stateHolder;
    public final int variant;

    public DerivedValueLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        State stateHolder = this.stateHolder;
        switch (variant) {
            case 1:
                // Any stored Number is converted to float, whatever its original type.
                return ((Number) stateHolder.getValue()).floatValue();
            default:
                return (Dp) stateHolder.getValue();
        }
    }
}
