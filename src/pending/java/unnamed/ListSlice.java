/*
 * Presents a window of an ItemSource without copying it: get adds the start offset, and subList
 * builds a new slice over the same source with both bounds shifted. Example: a slice from 2 to 5
 * has size 3, and get(0) reads source index 2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public final class ListSlice extends AbstractList implements ItemSource {
    public final ItemSource source;
    public final int offset;
    public final int size;

    public ListSlice(ItemSource source, int start, int end) {
        this.source = source;
        this.offset = start;
        UiHelpers.checkRangeBounds(start, end, source.size());
        this.size = end - start;
    }

    @Override
    public final Object get(int index) {
        UiHelpers.checkIndex(index, size);
        return source.get(index + offset);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        UiHelpers.checkRangeBounds(fromIndex, toIndex, size);
        int offset = this.offset;
        return new ListSlice(source, fromIndex + offset, offset + toIndex);
    }
}
