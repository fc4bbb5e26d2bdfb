/*
 * Live collection view over the values of a PersistentMapBuilder: contains, size and clear go
 * straight to the map, and add is refused.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class MapValuesView extends AbstractMutableCollection {
    public PersistentMapBuilder backingMap;

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final int getSize() {
        return this.backingMap.size();
    }

    @Override
    public final Iterator iterator() {
        PersistentMapBuilder persistentMapBuilder = this.backingMap;
        // Each iterator() call builds a fresh array of eight NodeValueIterator(2), so separate
        // iterations share no iterator state.
        ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            readOnlyArrayIteratorArr[i] = new NodeValueIterator(2);
        }
        return new MapValuesIterator(persistentMapBuilder, readOnlyArrayIteratorArr);
    }
}
