package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A z02 that forwards reads and writes to the wrapped state while also exposing a separate
 * coroutine context.
 */
public final class ScopedState implements z02, CoroutineScope {
    public final z02 state;
    public final CoroutineContext context;

    public ScopedState(z02 state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }
}
