/*
 * Snapshot record for a derived state value. It keeps the dependency table, the cached value and a
 * hash of the dependencies' records, plus the snapshot id and write count it was last validated
 * against. isValid takes the cheap path when both still match; otherwise it recomputes the hash
 * with computeHash and, on a match, records the new snapshot. snapshotId, writeCount and table are
 * read under SnapshotsKt.lock, while the hash walk runs outside the lock with the state observers'
 * counters raised.
 */
package unnamed;

import kotlin.Unit;

public final class StateRecord extends CacheNode {
    /**
     * Sentinel meaning no value has been computed; isValid returns false while value is UNSET.
     */
    public static final Object UNSET = new Object();
    /**
     * With writeCount, identifies the snapshot this record was last validated against; both start
     * at 0.
     */
    public long snapshotId;
    public int writeCount;
    /**
     * Maps each dependency to an int; only entries equal to 1 count toward the hash.
     */
    public ValueTable table;
    public int cachedHash;
    public Object value;

    public StateRecord(long j) {
        super(j);
        ValueTable valueTable = ValueTables.EMPTY;
        valueTable.getClass();
        this.table = valueTable;
        this.value = UNSET;
    }

    @Override // unnamed.CacheNode
    public final void assign(CacheNode cacheNode) {
        cacheNode.getClass();
        StateRecord stateRecord = (StateRecord) cacheNode;
        this.table = stateRecord.table;
        this.value = stateRecord.value;
        this.cachedHash = stateRecord.cachedHash;
    }

    @Override // unnamed.CacheNode
    public final CacheNode create(long j) {
        return new StateRecord(j);
    }

    public final boolean isValid(StateObject stateObject, SnapshotBase snapshotBase) {
        boolean z;
        boolean z2;
        Object obj = SnapshotsKt.lock;
        synchronized (obj) {
            // When the id and write count both match, z stays false and no rehash is needed.
            if (this.snapshotId == snapshotBase.getId() && this.writeCount == snapshotBase.getWriteCount()) {
                z = false;
            } else {
                z = true;
            }
        }
        if (this.value == UNSET) {
            z2 = false;
        } else {
            z2 = true;
        }
        // When the snapshot changed, the record still holds only if the recomputed hash equals
        // cachedHash; unchanged dependency records give the same hash.
        if (z2 && (!z || this.cachedHash == computeHash(stateObject, snapshotBase))) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Only a successful revalidation stores the new id and count, so a failed check rehashes
        // again on the next call.
        if (z2 && z) {
            synchronized (obj) {
                this.snapshotId = snapshotBase.getId();
                this.writeCount = snapshotBase.getWriteCount();
                Unit unit = Unit.INSTANCE;
            }
        }
        return z2;
    }

    public final int computeHash(StateObject stateObject, SnapshotBase snapshotBase) {
        ValueTable valueTable;
        synchronized (SnapshotsKt.lock) {
            valueTable = this.table;
        }
        // An empty table returns the seed 7 without touching the observers.
        if (valueTable.size == 0) {
            return 7;
        }
        int i = 7;
        // Each observer is incremented before the walk and decremented in finally, even if reading
        // a dependency throws.
        ObjectArrayList observers = SpringSpecs.stateObservers();
        Object[] objArr = observers.elements;
        int count = observers.count;
        for (int i2 = 0; i2 < count; i2++) {
            ((RefCounter) objArr[i2]).increment();
        }
        try {
            Object[] keys = valueTable.keys;
            int[] values = valueTable.values;
            long[] metadata = valueTable.metadata;
            // length is the index of the last metadata word to scan; metadata with fewer than two
            // words scans nothing.
            int length = metadata.length - 2;
            if (length >= 0) {
                int i5 = 0;
                while (true) {
                    long j = metadata[i5];
                    // skip groups of eight slots that hold no entry
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i6 is 8 for every word except the last, where i5 − length is 0, so the
                        // shifted term is 1 and i6 is 7.
                        int i6 = 8 - ((~(i5 - length)) >>> 31);
                        for (int i7 = 0; i7 < i6; i7++) {
                            // A slot counts as filled when the low byte of its word is below 128;
                            // the word is shifted right by 8 after each slot.
                            if ((j & 255) < 128) {
                                // Entry index = word index × 8 + slot; for example, word 2, slot 3
                                // is index 19.
                                int i8 = (i5 << 3) + i7;
                                ValueHolder4 valueHolder4 = (ValueHolder4) keys[i8];
                                if (values[i8] == 1) {
                                    CacheNode node;
                                    if (valueHolder4 instanceof StateObject) {
                                        StateObject derived = (StateObject) valueHolder4;
                                        // For a derived dependency, its record for this snapshot
                                        // is fetched, and the identity of each of its own
                                        // dependency keys is mixed in, whatever that key's int
                                        // value.
                                        StateRecord record = derived.currentRecord((StateRecord) SnapshotsKt.readable(derived.head, snapshotBase), snapshotBase, false, derived.calculation);
                                        node = record;
                                        ValueTable dependencies = record.table;
                                        Object[] depKeys = dependencies.keys;
                                        long[] depMetadata = dependencies.metadata;
                                        int length2 = depMetadata.length - 2;
                                        if (length2 >= 0) {
                                            int i14 = 0;
                                            while (true) {
                                                long j2 = depMetadata[i14];
                                                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    int i15 = 8 - ((~(i14 - length2)) >>> 31);
                                                    for (int i16 = 0; i16 < i15; i16++) {
                                                        if ((j2 & 255) < 128) {
                                                            i = (i * 31) + System.identityHashCode((ValueHolder4) depKeys[(i14 << 3) + i16]);
                                                        }
                                                        j2 >>= 8;
                                                    }
                                                    // A partial group can only be the last one, so the
                                                    // scan stops there.
                                                    if (i15 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i14 == length2) {
                                                    break;
                                                }
                                                i14++;
                                            }
                                        }
                                    } else {
                                        // For a plain dependency, the record readable in this
                                        // snapshot is used.
                                        node = SnapshotsKt.readable(valueHolder4.getValue(), snapshotBase);
                                    }
                                    // Starting from 7, one plain dependency whose record has
                                    // identity hash h and id 5 gives (7·31 + h)·31 + 5, so a new
                                    // record object or id changes the result.
                                    i = ((i * 31) + System.identityHashCode(node)) * 31 + Long.hashCode(node.id);
                                }
                            }
                            j >>= 8;
                        }
                        if (i6 != 8) {
                            break;
                        }
                    }
                    if (i5 == length) {
                        break;
                    }
                    i5++;
                }
            }
        } finally {
            Object[] objArr2 = observers.elements;
            int count2 = observers.count;
            for (int i3 = 0; i3 < count2; i3++) {
                ((RefCounter) objArr2[i3]).decrement();
            }
        }
        return i;
    }
}
