/*
 * Tracks a scroll offset along one axis so a child's bounds stay in view. On each update it
 * records the scroll range and, only when the child's position moved, shifts the offset just
 * enough to show the child's trailing or leading edge. The offset is then clamped to the range.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class BringIntoViewState {
    public final LoadingState animationState;
    public long lastSize;
    public LyricTransition lastBounds;
    public final FloatStateHolder availableSpace;
    public final FloatStateHolder offset;
    public final ParcelableIntState childSize;
    public static final ConverterPair Saver;

    public BringIntoViewState(ScrollAxis orientation, float offset) {
        super();
        this.offset = new FloatStateHolder(offset);
        this.availableSpace = new FloatStateHolder(0f);
        this.childSize = new ParcelableIntState(0);
        this.lastBounds = LyricTransition.EMPTY;
        this.lastSize = TextRanges.Collapsed;
        this.animationState = new LoadingState(orientation, StatePolicy.DEFAULT);
    }

    /**
     * containerCrossAxisSize minus containerMainAxisSize sets the upper scroll limit. coerceIn
     * throws when that limit is negative, so the first size must not be smaller than the second.
     */
    public final void update(ScrollAxis orientation, LyricTransition bounds, int containerMainAxisSize, int containerCrossAxisSize) {
        float childBounds;
        float maxOffset = (float)(containerCrossAxisSize - containerMainAxisSize);
        this.availableSpace.setFloatValue(maxOffset);
        float left = bounds.left;
        float top = bounds.top;
        LyricTransition previousBounds = this.lastBounds;
        FloatStateHolder offset = this.offset;
        // Only a change in left or top triggers scrolling. A child that grows in place does not
        // move the offset, and lastBounds is updated only here.
        if(left != previousBounds.left || top != previousBounds.top) {
            boolean flag = orientation == ScrollAxis.Vertical;
            float childLeadingEdge = flag ? top : left;
            float childBounds2 = flag ? bounds.bottom : bounds.right;
            float currentScrollOffset = offset.getFloatValue();
            float viewportSize = (float)containerMainAxisSize;
            float viewportStart = currentScrollOffset;
            float viewportEnd = currentScrollOffset + viewportSize;
            // With offset 100 and viewport size 200 the window is 100 to 300. Child 280 to 340
            // ends past 300, so the offset grows by 40. Child 50 to 120 starts before 100 and
            // fits, so it changes by -50. A child larger than the viewport that starts before 100
            // gets its trailing edge aligned with 300.
            if(childBounds2 > viewportEnd) {
                childBounds = childBounds2 - viewportEnd;
            }
            else if(childLeadingEdge < viewportStart && childBounds2 - childLeadingEdge > viewportSize) {
                childBounds = childBounds2 - viewportEnd;
            }
            else if(childLeadingEdge < viewportStart && childBounds2 - childLeadingEdge <= viewportSize) {
                childBounds = childLeadingEdge - viewportStart;
            }
            else {
                childBounds = 0f;
            }
            offset.setFloatValue(offset.getFloatValue() + childBounds);
            this.lastBounds = bounds;
        }
        // The clamp runs on every update, so shrinking the range also pulls a stale offset back
        // inside 0 to maxOffset.
        offset.setFloatValue(RangesKt.coerceIn(offset.getFloatValue(), 0f, maxOffset));
        this.childSize.setIntValue(containerMainAxisSize);
    }

    static {
        Saver = MatrixOps.createStateHolder(new ContextFoldFunction(2), new LongSerializer2(27));
    }
}
