/*
 * Adapts a LazyListState to report the item count and the range of indices to keep placed. The
 * range is the visible range widened by preloadOffset on both sides and kept within 0 to itemCount
 * - 1.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class LyricPager implements HorizontalAlignment {

    public LazyListState state;
    public int preloadOffset;

    @Override
    public final int getItemCount() {
        return this.state.getItemCount();
    }

    @Override
    public final int getLastPlacedIndex() {
        LazyListState state = this.state;
        // Requires at least one visible item, because last throws NoSuchElementException on an
        // empty list. Example: 20 items, last visible index 17, offset 5 gives min(19, 22) = 19.
        return Math.min(state.getItemCount() - 1, ((MeasuredPage) CollectionsKt.last(state.getLayoutInfo().visibleItems)).index + this.preloadOffset);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().visibleItems.isEmpty();
    }

    // Number of items that fit into the viewport, at least one.
    @Override
    public final int getItemsPerViewport() {
        LazyListState state = this.state;
        // Returns 0 when nothing is visible, before any division.
        if (state.getLayoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        int axisSize = HyperLyricUtil.getAxisSize(state.getLayoutInfo());
        // Example: axis 1000, item 180, spacing 20 gives 1000 / 200 = 5; if item size plus spacing
        // is 0, the method returns 1 instead of dividing by zero.
        int size = state.getLayoutInfo().itemSize + state.getLayoutInfo().itemSpacing;
        if (size == 0) {
            return 1;
        }
        return RangesKt.coerceAtLeast(axisSize / size, 1);
    }

    @Override
    public final int getFirstPlacedIndex() {
        // Example: first visible index 3, offset 5 gives max(0, -2) = 0.
        return Math.max(0, this.state.firstVisibleIndex - this.preloadOffset);
    }
}
