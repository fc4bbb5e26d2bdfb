/*
 * Places one line of measured items through the SessionInfo passed in. Each item from startIndex
 * up to, but not including, endIndex goes to its precomputed main-axis position. Its cross-axis
 * position is its alignment offset within crossAxisSize plus the line's own offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RunDrawer implements Function1 {
    public int[] lineOffsets;
    public int lineIndex;
    public int startIndex;
    public int endIndex;
    public MeasuredItem[] items;
    public RowColumnPolicy measurePolicy;
    public int crossAxisSize;
    public DirectionMode direction;
    public int[] mainAxisPositions;

    @Override
    public final Object invoke(Object object) {
        int[] arrn = this.lineOffsets;
        int n2 = this.lineIndex;
        int n3 = this.startIndex;
        int n4 = this.endIndex;
        MeasuredItem[] arritems = this.items;
        RowColumnPolicy policy = this.measurePolicy;
        int n5 = this.crossAxisSize;
        DirectionMode direction = this.direction;
        int[] arrn2 = this.mainAxisPositions;
        SessionInfo sessionInfo = (SessionInfo)object;
        // With no lineOffsets array, the line starts at cross offset 0.
        int n = arrn != null ? arrn[n2] : 0;
        for (int n6 = n3; n6 < n4; n6++) {
            MeasuredItem item = arritems[n6];
            Object object2 = item.getParentData();
            ItemParentData parentData = object2 instanceof ItemParentData ? (ItemParentData)object2 : null;
            CrossAxisAlignment alignment;
            // An alignment in the item's own parent data wins; otherwise the policy default
            // applies.
            if (parentData == null || (alignment = parentData.crossAxisAlignment) == null) {
                alignment = policy.defaultCrossAxisAlignment;
            }
            int n7 = alignment.computeSpacing(n5, item.getCrossSize(), direction) + n;
            // mainAxisPositions is indexed relative to startIndex, so with startIndex 3 the item
            // at index 5 uses mainAxisPositions[2].
            SessionInfo.place(sessionInfo, item, arrn2[n6 - n3], n7);
        }
        return Unit.INSTANCE;
    }
}
