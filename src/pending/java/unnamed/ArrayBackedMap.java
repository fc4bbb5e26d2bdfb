/*
 * Exposes ArrayMapBase's hash and slot arrays through java.util.Map. Entry, key and value views
 * are built on first request and then cached in fields, so later calls return the same view
 * objects. putAll grows the storage once for the combined size, then inserts each entry through
 * put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayBackedMap extends ArrayMapBase implements Map {
    public EntryView entries;
    public KeyView keys;
    public ValueView valueView;

    @Override
    public final Set entrySet() {
        EntryView entryView = this.entries;
        if (entryView != null) {
            return entryView;
        }
        EntryView entryView2 = new EntryView(this);
        this.entries = entryView2;
        return entryView2;
    }

    /**
     * Returns true for an empty collection; stops at the first key that is absent.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when at least one key was removed, judged by the size before and after; absent
     * or repeated keys change nothing.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    @Override
    public final Set keySet() {
        KeyView keyView = this.keys;
        if (keyView != null) {
            return keyView;
        }
        KeyView keyView2 = new KeyView();
        keyView2.map = this;
        this.keys = keyView2;
        return keyView2;
    }

    @Override
    public final void putAll(Map map) {
        // Makes room for the sum of both sizes: 3 entries plus 4 gives 7 hashes and 14 slots in
        // array, twice the hash count. Shared keys make this more than needed.
        int i = this.size + map.size();
        int i2 = this.size;
        int[] iArr = this.hashes;
        if (iArr.length < i) {
            this.hashes = Arrays.copyOf(iArr, i);
            this.array = Arrays.copyOf(this.array, i * 2);
        }
        if (this.size != i2) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValueView valueView = this.valueView;
        if (valueView != null) {
            return valueView;
        }
        ValueView valueView2 = new ValueView();
        valueView2.map = this;
        this.valueView = valueView2;
        return valueView2;
    }
}
