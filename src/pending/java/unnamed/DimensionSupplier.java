/*
 * Supplies one of the owner's metrics chosen by kind: 0 gives the current value, 1 the target, and
 * any other the upper bound minus the lower bound as a float. owner must be set first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final int kind;
    public DynamicStateNode owner;

    public DimensionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.metrics.currentValue();
            case 1:
                return this.owner.metrics.targetValue();
            default:
                return (float) (this.owner.metrics.upperBound() - this.owner.metrics.lowerBound());
        }
    }
}
