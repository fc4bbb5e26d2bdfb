/*
 * Scrolls a list toward a position given in scaled units: getCurrentPosition and
 * getProgressFraction derive a factor from totalSteps, minValue and the spec's sizes,
 * getScaledDuration multiplies the current offset by it, and animateTo divides by the same factor
 * to get back a scroll offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedScroller {
    public AnimationState3 state;
    public CoroutineScope scope;
    public ScrollSpec spec;
    public double offset;
    public int totalSteps;
    public float minValue;

    public static Object animateTo(AnimatedScroller animatedScroller, double value, SeekContinuation continuation) {
        ScrollSpec spec = animatedScroller.spec;
        // Example: totalSteps 1000, a current position of 200 and a remaining duration of 400 give
        // a fraction of 2.0, so a value of 600 targets offset 300.
        double lineTarget = value / animatedScroller.getProgressFraction();
        double scrollDiff = lineTarget - spec.currentOffset();
        Object unit;
        // Targets within one viewport scroll by a plain delta; farther ones jump by item index
        // plus an offset inside that item.
        if (Math.abs(scrollDiff) <= spec.viewportSize()) {
            // close enough to scroll by a plain delta
            float scrollDelta = (float) scrollDiff;
            unit = spec.animateScrollBy(scrollDelta, continuation);
            if (unit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                unit = Unit.INSTANCE;
            }
        } else {

            double remainingDuration = HyperLyricUtil.getRemainingDuration(spec);
            double coercedLineTarget = RangesKt.coerceIn(lineTarget, 0.0, remainingDuration);

            double spacing = spec.itemSpacing();
            double totalItemHeight = spacing + spec.listState.layoutInfo().itemSize;
            // A non-positive item height would make the index division meaningless, so nothing
            // scrolls.
            if (totalItemHeight <= 0.0) {
                unit = Unit.INSTANCE;
            } else {

                // Example: a target of 250 within the remaining duration, spacing 10 and item size
                // 90 give an item height of 100, index 2 and an offset of 50.
                int currentVisibleIndex = RangesKt.coerceAtMost(RangesKt.coerceAtLeast((int) (coercedLineTarget / totalItemHeight), 0), spec.listState.layoutInfo().totalItemsCount - 1);
                int accumulatedHeightSteps = RangesKt.coerceAtLeast((int) (coercedLineTarget - (currentVisibleIndex * totalItemHeight)), 0);

                unit = spec.listState.animateScrollToItem(currentVisibleIndex, accumulatedHeightSteps, continuation);
                if (unit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {

                    unit = Unit.INSTANCE;
                }
                if (unit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    unit = Unit.INSTANCE;
                }
            }

            if (unit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                unit = Unit.INSTANCE;
            }
        }
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any finished result
        // becomes Unit.
        if (unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return unit;
        }

        return Unit.INSTANCE;
    }

    public final double getScaledDuration() {
        double fraction = getProgressFraction();
        return spec.currentOffset() * fraction;
    }

    public final double getProgressFraction() {
        double currentPosition = getCurrentPosition();
        double remaining = totalSteps - currentPosition;
        double totalDuration = HyperLyricUtil.getRemainingDuration(spec);
        // Zero remaining duration returns 1.0, so scaled values equal offsets instead of dividing
        // by zero.
        if (totalDuration == 0.0) {
            return 1.0;
        }

        return remaining / totalDuration;
    }

    public final double getCurrentPosition() {
        ScrollSpec spec = this.spec;
        double contentSize = spec.contentSize();
        // With zero content size the ratio counts as 1 and the position is totalSteps itself; the
        // result is never below minValue.
        double intermediate = totalSteps * (contentSize == 0.0 ? 1.0 : RangesShims.b(spec.viewportSize() / contentSize));
        return RangesKt.coerceAtLeast(intermediate, minValue);
    }
}
