package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambda, which exists nowhere in the first commit; written from its one
 * caller, ComposeLambda2's default (kind 8): it stores its argument, the setup logo's layout
 * coordinates, in state, where the intro's logo card ends.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    public MutableState state;

    public StateSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
