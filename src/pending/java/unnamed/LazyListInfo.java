/*
 * Answers index and count queries about a lazy list by reading LyricsHolder's current layout info
 * on every call, so each answer reflects the latest layout.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class LazyListInfo implements HorizontalAlignment {
    public LyricsHolder itemState;

    @Override // unnamed.HorizontalAlignment
    public int getTotalItemCount() {
        return itemState.layoutInfo().totalItemsCount;
    }

    @Override // unnamed.HorizontalAlignment
    public int getMaxIndex() {
        LazyState lazyState = itemState.layoutInfo();
        // last throws on an empty list, so callers must check hasItems first.
        LazyItem lazyItem = (LazyItem) CollectionsKt.last(lazyState.visibleItemsInfo);
        // Example: a last visible index of 12 with 10 items in total gives 9.
        return Math.min(getTotalItemCount() - 1, ((LazyItemInfo) lazyItem).index);
    }

    @Override // unnamed.HorizontalAlignment
    public boolean hasItems() {
        LazyState lazyState = itemState.layoutInfo();
        return !lazyState.visibleItemsInfo.isEmpty();
    }

    @Override // unnamed.HorizontalAlignment
    public int getItemsPerLine() {
        LyricsHolder holder = itemState;
        LazyState lazyState2 = holder.layoutInfo();
        if (lazyState2.visibleItemsInfo.isEmpty()) {
            return 0;
        }
        LazyState lazyState3 = holder.layoutInfo();
        // the viewport size packs width in the high and height in the low 32 bits
        int viewportAxisSize = (int) (lazyState3.orientation == ScrollAxis.Vertical ? lazyState3.viewportSize() & 4294967295L : lazyState3.viewportSize() >> 32);
        int averageHeight = AppHelpers2.averageItemHeight(holder.layoutInfo());
        if (averageHeight == 0) {
            return 1;
        }
        // Example: a viewport of 1000 along the scroll axis and an average item height of 120 give
        // 8; no visible items give 0.
        return RangesKt.coerceAtLeast(viewportAxisSize / averageHeight, 1);
    }

    @Override // unnamed.HorizontalAlignment
    public int getContentPadding() {
        // A negative index value is reported as 0.
        return Math.max(0, ((ParcelableIntState) itemState.scrollPosition.indexState).getIntValue());
    }
}
