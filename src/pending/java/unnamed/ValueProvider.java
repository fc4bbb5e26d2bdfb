/*
 * A supplier that returns the current value of holder.lazyValue. Every kind branch returns that
 * same value, and holder must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public LazyHolder holder;
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return holder.lazyValue.getValue();
            case 1:
                return holder.lazyValue.getValue();
            case 2:
                return holder.lazyValue.getValue();
            default:
                return holder.lazyValue.getValue();
        }
    }
}
