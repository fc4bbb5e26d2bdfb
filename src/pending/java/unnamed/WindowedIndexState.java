/*
 * Observable range around an index, snapped to blocks of 30: it runs from 100 below the block
 * start, floored at 0, up to 130 past it; the constructor and setIndex repeat this formula and
 * must stay in step.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WindowedIndexState implements ObservableState {
    public int index;
    public final LazyValue rangeState;

    public WindowedIndexState(int initialValue) {
        int windowSize = 100;
        int scrollThreshold = 30;
        int windowBase = (initialValue / scrollThreshold) * scrollThreshold;
        // Example: index 75 snaps to 60 and gives 0 until 190; index 250 snaps to 240 and gives
        // 140 until 370.
        IntRange startPoint = RangesKt.until(Math.max(windowBase - windowSize, 0), windowBase + windowSize + scrollThreshold);
        ModuleCatalog structuralPolicy = ModuleCatalog.POLICY_TREE;
        this.rangeState = new LazyValue(startPoint, structuralPolicy);
        this.index = initialValue;
    }

    public final void setIndex(int newIndex) {
        if (newIndex != index) {
            index = newIndex;

            int scrollThreshold = 30;
            int windowBase = (newIndex / scrollThreshold) * scrollThreshold;
            int windowSize = 100;
            IntRange newPoint = RangesKt.until(Math.max(windowBase - windowSize, 0), windowBase + windowSize + scrollThreshold);
            rangeState.setValue(newPoint);
        }
    }

    @Override
    public Object getValue() {
        IntRange metricView = (IntRange) rangeState.getValue();
        return metricView;
    }
}
