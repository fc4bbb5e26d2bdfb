package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A MutableState that forwards reads and writes to the wrapped state while also exposing a separate
 * coroutine context.
 */
public final class ScopedState implements MutableState, CoroutineScope {
    public final MutableState state;
    public final CoroutineContext context;

    public ScopedState(MutableState state, CoroutineContext context) {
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
