/*
 * Walks a flat buffer of alternating keys and values and turns each pair into an ArrayMapEntry
 * linked to the EntryIterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ArrayMapEntryIterator extends ReadOnlyArrayIterator {
    public EntryIterator source;

    @Override
    public final Object next() {
        final int index = this.index;
        // Steps by two because keys sit at even slots and each value follows its key, so index has
        // to start even.
        this.index = index + 2;
        final EntryIterator source = this.source;
        final Object[] buffer = this.buffer;
        final Object o = buffer[index];
        final Object o2 = buffer[index + 1];
        final ArrayMapEntry arrayMapEntry = new ArrayMapEntry(o, o2);
        arrayMapEntry.owner = source;
        arrayMapEntry.value = o2;
        VarHandle.storeStoreFence();
        return arrayMapEntry;
    }
}
