/*
 * Immutable list backed by one array whose length is always its size. Every change copies the
 * array into a new instance. Growth past 32 elements hands off to TrieVectorList, with a full
 * 32-element array as its first argument and a new 32-slot tail holding the overflow. Shrinking
 * operations stay in this class and return the shared EMPTY when nothing remains.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;

public final class PersistentVectorList extends PersistentListBase {
    /**
     * EMPTY is the shared instance that removeAt and filter return once no elements remain.
     */
    public static final PersistentVectorList EMPTY = new PersistentVectorList(new Object[0]);
    public final Object[] root;

    public PersistentVectorList(Object[] root) {
        this.root = root;
        int length = root.length;
    }

    @Override
    public final PersistentListBase add(int i, Object obj) {
        UiHelpers.checkPositionIndex(i, size());
        // Inserting at size is an append, which handles the switch at 32 on its own.
        if (i == size()) {
            return append(obj);
        }
        // A full list spills its last element. For example, inserting at 5 into 32 elements gives
        // copy[6..31] from root[5..30] and copy[5] as the new item. root[31] becomes tail[0], and
        // the new size is 33.
        if (size() >= 32) {
            Object[] copy = Arrays.copyOf(this.root, this.root.length);
            ArraysKt.copyInto(this.root, copy, i + 1, i, size() - 1);
            copy[i] = obj;
            Object last = this.root[31];
            Object[] tail = new Object[32];
            tail[0] = last;
            return new TrieVectorList(copy, tail, size() + 1, 0);
        }
        Object[] buffer = new Object[size() + 1];
        ArraysShims.t(this.root, buffer, i, 6);
        // root[i..size) moves one slot right into buffer, which leaves buffer[i] free for the new
        // element.
        ArraysKt.copyInto(this.root, buffer, i + 1, i, size());
        buffer[i] = obj;
        return new PersistentVectorList(buffer);
    }

    @Override
    public final PersistentListBase append(Object obj) {
        // Once there are 32 elements, the root array is passed to TrieVectorList as it is, and the
        // new element starts the tail.
        if (size() >= 32) {
            Object[] tail = new Object[32];
            tail[0] = obj;
            return new TrieVectorList(this.root, tail, size() + 1, 0);
        }
        Object[] copy = Arrays.copyOf(this.root, size() + 1);
        copy[size()] = obj;
        return new PersistentVectorList(copy);
    }

    @Override
    public final PersistentListBase addAll(Collection collection) {
        // collection.size() must match what its iterator yields, because the copy is sized from it
        // before the iterator fills it.
        if (collection.size() + size() <= 32) {
            Object[] copy = Arrays.copyOf(this.root, collection.size() + size());
            int size = size();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[size] = it.next();
                size++;
            }
            return new PersistentVectorList(copy);
        }
        // Larger results are built through a PersistentVector builder that starts from this list.
        PersistentVector builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentVector builder() {
        return new PersistentVector(this, null, this.root, 0);
    }

    /**
     * filter drops the elements for which the predicate is true. With [a,b,c,d] and b matching,
     * the copy is made at i=1 with size 1, then c and d are written to slots 1 and 2, which gives
     * [a,c,d]. If nothing matches, this is returned; if everything matches, EMPTY is returned.
     */
    @Override
    public final PersistentListBase filter(ElementPredicate predicate) {
        int size = size();
        int count = size();
        Object[] result = this.root;
        boolean copied = false;
        for (int i = 0; i < count; i++) {
            Object obj = this.root[i];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!copied) {
                    result = Arrays.copyOf(this.root, this.root.length);
                    copied = true;
                    size = i;
                }
            } else if (copied) {
                result[size] = obj;
                size++;
            }
        }
        if (size == size()) {
            return this;
        }
        return size == 0 ? EMPTY : new PersistentVectorList(ArraysKt.copyOfRange(result, 0, size));
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        UiHelpers.checkElementIndex(i, size());
        // For any other size, the copy keeps the first size-1 slots and then shifts
        // root[i+1..size) left onto copy[i..].
        if (size() == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(this.root, size() - 1);
        ArraysKt.copyInto(this.root, copy, i, i + 1, size());
        return new PersistentVectorList(copy);
    }

    @Override
    public final Object get(int i) {
        UiHelpers.checkElementIndex(i, size());
        return this.root[i];
    }

    @Override
    public final int getSize() {
        // The size comes straight from the array length, so the arrays are never allocated larger
        // than the list.
        return this.root.length;
    }

    @Override
    public final PersistentListBase set(int i, Object obj) {
        UiHelpers.checkElementIndex(i, size());
        // set always copies the whole array, even when the new value equals the old one.
        Object[] copy = Arrays.copyOf(this.root, this.root.length);
        copy[i] = obj;
        return new PersistentVectorList(copy);
    }

    @Override
    public final int indexOf(Object obj) {
        return ArraysKt.indexOf(this.root, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ArraysKt.lastIndexOf(this.root, obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        UiHelpers.checkPositionIndex(i, size());
        // The iterator starts at position i, with size as its bound, over the shared root array.
        ArrayIterator iterator = new ArrayIterator(i, size(), 0);
        iterator.buffer = this.root;
        VarHandle.storeStoreFence();
        return iterator;
    }
}
