package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * R8's merged no-argument lambda, which exists nowhere in the first commit; written from its one
 * caller, ComposeLambda2's default (kind 1): it reads state, the step indicator's alpha.
 */
public final class StateAction implements Function0 {
    public final int kind;
    public State state;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
