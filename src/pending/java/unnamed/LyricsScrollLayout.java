/*
 * Handles one scroll step of a cached item layout. scrollBy records the scroll event and prefetch
 * scheduler on the shared LayoutState. When items exist, it walks lineCache outward from the
 * visible range in the scroll direction, releases items past the index it reached, and lays items
 * out again through applyLayout. The negated distance ends up in lastDelta, and refresh runs both
 * before and after this work.
 */
package unnamed;

public final class LyricsScrollLayout extends ScrollLayoutBase {
    public PrefetchScheduler renderConfig;
    public LayoutState layoutContext;

    public final void scrollBy(float distance, ScrollEvent scrollEvent) {
        final LayoutState context = layoutContext;
        context.scrollEvent = scrollEvent;
        context.prefetchScheduler = renderConfig;
        // A distance of 30 gives a delta of -30 and takes the start-side branch below. A distance
        // of 0 takes it too, because the test is <= 0.
        float delta = -distance;
        final FontStore fontStore = this.fontStore;
        refresh();
        if (context.hasItems() != false) {
            HyperLyricUtil.getAxisSize(context.currentLayout());
            if ((context.currentLayout().owner == null) != true) {
                fontStore.getClass();
            }
            totalItems = context.itemCount();
            final int firstVisible = context.firstVisibleIndex();
            final int lastVisible = context.lastVisibleIndex();
            final int itemCount = context.itemCount();
            final int visibleHeight = context.visibleHeight();
            final int endOffset = context.endOffset();
            final LineCache lineCache = this.lineCache;
            // Extend the range over cached items until the remaining offset is used up.
            if (delta <= 0.0f) {
                startRemaining = 0 - visibleHeight;
                firstIndex = firstVisible;
                while (true) {
                    // The walk starts from the negated visible height. It stops at index 0 or at
                    // the first neighbour missing from lineCache, so a gap in the cache ends it
                    // even with offset left.
                    if (startRemaining <= 0 || firstIndex <= 0) {
                        break;
                    }
                    final int first = firstIndex;
                    if (lineCache.contains(first - 1) == false) {
                        break;
                    }
                    final Object cached = lineCache.get(firstIndex - 1);
                    cached.getClass();
                    final int mainAxisSize = ((CachedItem) cached).mainAxisSize;
                    --firstIndex;
                    startRemaining -= mainAxisSize;
                }
                // This covers 0 to firstIndex - 1, which is 0 to -1 when the walk reached index 0.
                releaseRange(0, firstIndex - 1);
            }
            else {
                endRemaining = 0 - endOffset;
                lastIndex = lastVisible;
                while (endRemaining > 0) {
                    final int last = lastIndex;
                    // Mirrors the start side, stopping at the last valid index, itemCount - 1.
                    if (last >= itemCount - 1) {
                        break;
                    }
                    if (lineCache.contains(last + 1) == false) {
                        break;
                    }
                    final Object cachedNext = lineCache.get(lastIndex + 1);
                    cachedNext.getClass();
                    endRemaining -= ((CachedItem) cachedNext).mainAxisSize;
                    ++lastIndex;
                }
                releaseRange(lastIndex + 1, itemCount - 1);
            }
        }
        if (context.hasItems() != false) {
            HyperLyricUtil.getAxisSize(context.currentLayout());
            final int extent;

            if (context.currentLayout().owner == null) {
                extent = 0;
            }
            else {
                extent = ((ec0) fontStore.config).o;
            }

            final int first = context.firstVisibleIndex();
            final int last = context.lastVisibleIndex();
            final int height = context.visibleHeight();
            final int end = context.endOffset();
            // The final flag is true exactly when the start-side branch ran, since both use delta
            // <= 0.
            applyLayout(context, first, last, extent, end, height, delta, delta <= 0.0f);
        }

        lastDelta = delta;
        refresh();
    }
}
