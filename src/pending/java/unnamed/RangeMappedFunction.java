/*
 * Wraps a RangeSpec with clamping to [min, max]. Kind 0 maps a value forward and then clamps the
 * result; any other kind clamps the input first and then applies the inverse.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeMappedFunction implements DoubleUnaryOp {
    public RangeSpec range;
    public final int kind;

    public RangeMappedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final double apply(double value) {
        switch(this.kind) {
            case 0:
                return RangesKt.coerceIn(this.range.forward.apply(value), this.range.min, this.range.max);
            default:
                return this.range.inverse.apply(RangesKt.coerceIn(value, this.range.min, this.range.max));
        }
    }
}
