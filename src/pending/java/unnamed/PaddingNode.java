/*
 * A layout modifier that measures its child inside constraints reduced by four padding values and
 * reports the child's size plus that padding. Leading and trailing are resolved for the current
 * layout direction. A PlacementBlock places the child at the leading and factor offsets, with
 * factor acting as the top and gap as the other vertical part.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PaddingNode extends ModifierNode implements IntrinsicMeasurer {
    public DimensionProvider padding;

    @Override // unnamed.IntrinsicMeasurer
    public final MeasureResult measure(SpecFactory2 spectFactory2, MeasurableNode measurableNode, long j) {
        float leading = this.padding.getLeading(spectFactory2.getLayoutDirection());
        float factor = this.padding.getFactor();
        float trailing = this.padding.getTrailing(spectFactory2.getLayoutDirection());
        float gap = this.padding.getGap();
        // Every value must be at least 0 dp. The bitwise & evaluates all four comparisons, and any
        // negative value fails with "Padding must be non-negative".
        if (((Dp.compareValues(leading, 0.0f) >= 0 ? 1 : 0) & (Dp.compareValues(factor, 0.0f) >= 0 ? 1 : 0) & (Dp.compareValues(trailing, 0.0f) >= 0 ? 1 : 0) & (Dp.compareValues(gap, 0.0f) >= 0 ? 1 : 0)) == 0) {
            PreconditionErrors.fail("Padding must be non-negative");
        }
        int leadingPx = spectFactory2.roundToPx(leading);
        int horizontal = spectFactory2.roundToPx(trailing) + leadingPx;
        int factorPx = spectFactory2.roundToPx(factor);
        int vertical = spectFactory2.roundToPx(gap) + factorPx;
        // For example, leading and trailing of 8px and factor and gap of 4px shrink the child's
        // constraints by 16 horizontally and 8 vertically.
        Placeable q = measurableNode.measure(SizeConstraintsKt.offset(j, -horizontal, -vertical));
        // The child's size plus the padding is clamped to the original constraints, so a 100x50
        // child in that example reports 116x58 where the constraints allow it.
        int f = SizeConstraintsKt.constrainWidth(q.width + horizontal, j);
        int c = SizeConstraintsKt.constrainHeight(q.height + vertical, j);
        PlacementBlock block = new PlacementBlock(1);
        block.placeable = q;
        block.startPx = leadingPx;
        block.topPx = factorPx;
        VarHandle.storeStoreFence();
        return SpecFactory2.layout(spectFactory2, f, c, block);
    }
}
