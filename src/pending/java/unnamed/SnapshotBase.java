/*
 * Base for snapshots with an id and an invalid-id set. On construction it pins the lowest id it
 * depends on and keeps the handle in index. dispose and close both free that handle under the
 * SnapshotsKt.c lock, and dispose also records the id as invalid. pop and removeFromList swap the
 * value held in SnapshotsKt.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SnapshotBase {
    public boolean disposed;
    public SnapshotOwner invalid;
    public long id;
    public int index;

    /**
     * An id of 0 pins nothing and leaves index at -1. Otherwise the pinned id is the first entry
     * of g if g exists; else the lowest set bit of e plus f; else the lowest set bit of c plus f +
     * 64; else the id itself. For example, f 100, e 0 and c 0b100 pin 166. The handle from
     * SnapshotsKt.f is then taken under the lock.
     */
    public SnapshotBase(long id, SnapshotOwner invalid) {
        this.invalid = invalid;
        this.id = id;
        int handle;
        if (id != 0L) {
            // Pin the lowest id of the invalid set, or this id when the set holds none
            SnapshotOwner owner = this.getInvalid();
            long lowerBound = owner.f;
            long[] belowBound = owner.g;
            if (belowBound != null) {
                id = belowBound[0];
            } else {
                long lowerSet = owner.e;
                if (lowerSet != 0L) {
                    id = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = owner.c;
                    if (upperSet != 0L) {
                        id = Long.numberOfTrailingZeros(upperSet) + (lowerBound + 64L);
                    }
                }
            }
            synchronized (SnapshotsKt.c) {
                handle = SnapshotsKt.f.a(id);
            }
        } else {
            handle = -1;
        }
        this.index = handle;
    }

    /**
     * Stores the given snapshot as the value of SnapshotsKt.b.
     */
    public static void removeFromList(SnapshotBase snapshotBase) {
        SnapshotsKt.b.setValue(snapshotBase);
    }

    public abstract void applyChanges(ValueHolder4 changes);

    public abstract void markDetached();

    public abstract void markReusable();

    public abstract SnapshotBase takeNestedSnapshot(Function1 readObserver);

    /**
     * The id is recorded as invalid before onReleased, and both steps run inside the same lock.
     */
    public final void dispose() {
        synchronized (SnapshotsKt.c) {
            this.recordInvalidId();
            onReleased();
            Unit unit = Unit.INSTANCE;
        }
    }

    public void recordInvalidId() {
        // The id set in SnapshotsKt.d is replaced with the result of adding this id through b.
        SnapshotsKt.d = SnapshotsKt.d.b(this.getId());
    }

    public void close() {
        // disposed is set before the lock is taken, and the handle is then released inside it.
        this.disposed = true;
        synchronized (SnapshotsKt.c) {
            this.releaseIndex();
            Unit unit = Unit.INSTANCE;
        }
    }

    public SnapshotOwner getInvalid() {
        return this.invalid;
    }

    public long getId() {
        return this.id;
    }

    public abstract Function1 getReadObserver();

    public int getWriteCount() {
        // The base snapshot always reports zero writes.
        return 0;
    }

    public abstract boolean isPending();

    public abstract void markReused();

    /**
     * Installs this snapshot as the value of SnapshotsKt.b and returns the one it replaced.
     */
    public final SnapshotBase pop() {
        ResourceWorkHolder resourceWorkHolder = SnapshotsKt.b;
        SnapshotBase snapshotBase = (SnapshotBase) resourceWorkHolder.getValue();
        resourceWorkHolder.setValue(this);
        return snapshotBase;
    }

    public final void releaseIndex() {
        // Resetting index to -1 makes later calls do nothing, so dispose after close frees the
        // handle only once.
        if (this.index >= 0) {
            SnapshotsKt.u(this.index);
            this.index = -1;
        }
    }

    public void onReleased() {
        this.releaseIndex();
    }

    public void setInvalid(SnapshotOwner newInvalid) {
        this.invalid = newInvalid;
    }

    public void setId(long j) {
        this.id = j;
    }

    public void setWriteCount(int i) {
        // The base snapshot always throws here.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Function1 getWriteObserver();
}
