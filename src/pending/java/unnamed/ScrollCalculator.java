/*
 * Turns item indices into scroll distances and performs scrolls for two kinds of owner. Kind 0
 * works on a LyricsHolder list, and any other kind works on a LazyListState that pages by
 * itemSpan. offsetForItem uses getLeadingSpace, getTrailingSpace and getLastIndex to decide
 * whether an item is measured or must be estimated. convert forwards to the delegate for every
 * kind.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ScrollCalculator implements ContextScope {
    public final int kind;
    public ScrollOwner owner;
    public ContextScope delegate;

    @Override
    public final float convert(float value) {
        switch (kind) {
            case 0:
                return this.delegate.convert(value);
            default:
                return this.delegate.convert(value);
        }
    }

    public final int offsetForItem(int index) {
        switch (kind) {
            case 0: {
                LazyState lazyState2 = ((LyricsHolder) this.owner).layoutInfo();
                // With no visible items the result is 0.
                boolean empty = lazyState2.visibleItems.isEmpty();
                int result = 0;
                if (!empty) {
                    // In kind 0 this is the first visible index, read from the holder's position.
                    int first = getLeadingSpace();
                    // A visible item has a measured offset; others are estimated from the item stride
                    if (index <= getLastIndex() && first <= index) {
                        List lazyItemInfo = lazyState2.visibleItems;
                        int size = lazyItemInfo.size();
                        int position = 0;
                        Object lyric;
                        while (true) {
                            if (position >= size) {
                                lyric = null;
                                break;
                            }
                            lyric = lazyItemInfo.get(position);
                            if (((LazyItemInfo) (LazyItem) lyric).index == index) {
                                break;
                            }
                            position++;
                        }
                        // An item that is in range but not found in the list gives 0.
                        LazyItem item = (LazyItem) lyric;
                        if (item != null) {
                            result = ((LazyItemInfo) item).offset;
                        }
                        return result;
                    }
                    int stride = AppHelpers2.itemStride(lazyState2);
                    // Example: first index 5, position offset 30, stride 100, target 20 gives (20
                    // - 5) * 100 - 30 = 1470.
                    result = (index - getLeadingSpace()) * stride - getTrailingSpace();
                }
                return result;
            }
            default: {
                LazyListState state3 = (LazyListState) this.owner;
                int delta = index - state3.position.index.getIntValue();
                // Pixel distance from the current page. For example, span 200, current page 2,
                // page offset 0.25 and target 4 give 200 * 2 - 0.25 * 200 = 350.
                int rounded = MathKt.roundToInt(state3.itemSpan() * delta - state3.position.offset.getFloatValue() * state3.itemSpan() + 0.0f);
                // The target absolute offset is clamped to the scroll range before the current one
                // is subtracted. Example: absolute 1000 plus 350 is 1350, which clamps to a max of
                // 1200 and returns 200.
                return (int) (RangesKt.coerceIn(SpringSpecs.absoluteOffset(state3) + rounded, state3.minOffset, state3.maxOffset) - SpringSpecs.absoluteOffset(state3));
            }
        }
    }

    public final int getLeadingSpace() {
        switch (kind) {
            case 0:
                return ((IntHolder) ((LyricsHolder) this.owner).position.index).getIntValue();
            default:
                return ((LazyListState) this.owner).leadingSpace;
        }
    }

    public final int getTrailingSpace() {
        switch (kind) {
            case 0:
                return ((IntHolder) ((LyricsHolder) this.owner).position.offset).getIntValue();
            default:
                return ((LazyListState) this.owner).trailingSpace;
        }
    }

    public final int getLastIndex() {
        LazyItem lazyItemInfo;
        switch (kind) {
            case 0:
                lazyItemInfo = (LazyItem) CollectionsKt.lastOrNull(((LyricsHolder) this.owner).layoutInfo().visibleItems);
                // No visible items gives 0.
                if (lazyItemInfo == null) {
                    return 0;
                }
                return ((LazyItemInfo) lazyItemInfo).index;
            default:
                // last throws NoSuchElementException when no items are visible, so this kind needs
                // a non-empty layout.
                return ((PageInfo) (PageItem) CollectionsKt.last(((LazyListState) this.owner).layoutInfo().visibleItems)).index;
        }
    }

    public final void scrollTo(int index, int offset) {
        float min2;
        float f;
        switch (kind) {
            case 0:
                ((LyricsHolder) this.owner).scrollToItem(index, offset);
                return;
            default:
                LazyListState state3 = (LazyListState) this.owner;
                f = state3.itemSpan();
                // Turns pixels into a page fraction, for example 50 over a span of 200 is 0.25; a
                // zero span gives 0 instead of dividing by zero.
                if (f != 0.0f) {
                    min2 = offset / f;
                } else {
                    min2 = 0.0f;
                }
                state3.scrollToPage(index, min2, true);
        }
    }

    public ScrollCalculator(int i2) {
        this.kind = i2;
    }
}
