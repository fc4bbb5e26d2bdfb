/*
 * Both kinds run the same code: setValue on the held ScopedState followed by Unit, so emit never
 * returns a suspension marker. state must be set before the first emit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Writes each emitted value into the held state.
public final class StateCollector implements SuspendInvoker {
    public final int kind;
    public ScopedState state;

    public StateCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
