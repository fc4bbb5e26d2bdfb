/*
 * A Function1 that takes a Float, stores it in target and then sets state to null. kind is kept,
 * but the code does the same thing for every kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class SliderChangeHandler implements Function1 {
    public MutableFloatState target;
    public MutableState state;
    public final int kind;

    public SliderChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 and the default, which covers any other value, share the same body. A
        // non-Float argument fails the cast, and a null argument fails when it is unboxed.
        switch (this.kind) {
            case 0:
                {
                    MutableFloatState target = this.target;
                    MutableState state = this.state;
                    // The float is written before state is cleared, so anything that reads state
                    // after clearing already sees the new value.
                    target.setFloatValue((Float) obj);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableFloatState target = this.target;
                    MutableState state = this.state;
                    target.setFloatValue((Float) obj);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableFloatState target = this.target;
                    MutableState state = this.state;
                    target.setFloatValue((Float) obj);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
