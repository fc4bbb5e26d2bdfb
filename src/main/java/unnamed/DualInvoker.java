/*
 * Forwards one argument to two functions in turn, first and then second, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualInvoker implements Function1 {
    public final int kind;
    public Function1 first;
    public Function1 second;

    @Override
    public final Object invoke(Object object) {
        // Both kinds run the same steps; if first throws, second is not called.
        switch (kind) {
            case 0:
                this.first.invoke(object);
                this.second.invoke(object);
                return Unit.INSTANCE;
            default:
                this.first.invoke(object);
                this.second.invoke(object);
                return Unit.INSTANCE;
        }
    }

    public DualInvoker(int i2) {
        this.kind = i2;
    }
}
