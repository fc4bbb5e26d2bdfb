package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of a remembered back stack: kind 0 makes a snapshot state list of the captured
 * routes, in order.
 */
public final class StackInitializer implements Function0 {
    public final int kind;
    public Object[] value;

    public StackInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateListOf(value);
    }
}
