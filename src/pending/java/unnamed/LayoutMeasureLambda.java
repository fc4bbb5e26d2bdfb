/*
 * Measure step for a popup menu. It bounds the child's height and width, measures the child, asks
 * measurer for a position from the anchor bounds in sizeState, and shifts that position by
 * offsetState. It then lays out at the full incoming maximum size with the child placed at the
 * result. All fields must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class LayoutMeasureLambda implements Function3 {
    public ListPopupLayoutInfo style;
    public DpValue alignment;
    public AlignmentEnum densityHelper;
    public ViewportMeasure measurer;
    public float maxWidth;
    public ObservableState sizeState;
    public ObservableState offsetState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CollectorScope eVar = (CollectorScope) obj;
        Layoutable placeable = (Layoutable) obj2;
        Constraints2 constraints = (Constraints2) obj3;
        eVar.getClass();
        placeable.getClass();
        IntBounds iVar2 = this.style.windowBounds;
        IntBounds iVar3 = this.style.popupMargin;
        int minHeight = eVar.roundToPx(PopupMenuMetrics.minMenuHeight);
        int maxHeight;
        // An alignment height in px wins over the window height minus the top and bottom margins.
        // Either value is raised to at least minHeight, so a window of 1000 with margins of 24 and
        // 24 gives 952.
        if (this.alignment != null) {
            maxHeight = RangesKt.coerceAtLeast(eVar.roundToPx(this.alignment.value), minHeight);
        } else {
            maxHeight = RangesKt.coerceAtLeast(iVar2.getHeight() - iVar3.top - iVar3.bottom, minHeight);
        }
        long j = constraints.packed;
        if (minHeight > Constraints2.maxHeight(j)) {
            minHeight = Constraints2.maxHeight(j);
        }
        int maxWidthPx = Constraints2.maxWidth(j);
        // The width range runs from maxWidth in px, capped at the incoming max width, up to that
        // incoming max width.
        int minWidth = RangesKt.coerceAtMost(eVar.roundToPx(this.maxWidth), Constraints2.maxWidth(j));
        if (maxWidthPx < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            Assertions.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }
        MeasuredItem it = placeable.measure(ConstraintsFactory.create(minWidth, maxWidthPx, minHeight, maxHeight));
        int itemWidth = it.width;
        // Width goes in the high 32 bits and height in the low 32, so 200 by 100 packs as (200 <<
        // 32) | 100.
        long size = it.height & 0xffffffffL | (long) itemWidth << 32;
        long position = this.measurer.calculatePosition((IntBounds) this.sizeState.getValue(), iVar2, eVar.getLayoutDirection(), size, iVar3, this.densityHelper);
        // Subtract the x and y of the packed float offset from the packed int position.
        long j2 = (long) ((int) (position >> 32) - (int) Float.intBitsToFloat((int) (((ColorValue) this.offsetState.getValue()).packedValue >> 32))) << 32
                | (int) (position & 0xffffffffL) - (int) Float.intBitsToFloat((int) (((ColorValue) this.offsetState.getValue()).packedValue & 0xffffffffL))
                & 0xffffffffL;
        // The layout takes the full constraint maximum rather than the child's size. The offset
        // floats are truncated before subtracting, so a position x of 50 with an offset x of 10.7
        // places the child at x 40.
        int i = Constraints2.maxWidth(j);
        int h = Constraints2.maxHeight(j);
        PlacementBlock block = new PlacementBlock(3);
        block.item = it;
        block.offset = j2;
        return CollectorScope.layout(eVar, i, h, block);
    }
}
