/*
 * Snapshot that allows reads but rejects writes. applyChanges always throws, there is no write
 * observer, and nested snapshots are TransparentSnapshot instances that share this id and a merged
 * read observer. A nesting count tracks reuse, so the snapshot is disposed only when its last user
 * detaches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotBase {

    public Function1 onReadObserver;

    /**
     * Starts at 1 for the creator. markReused adds one, and markDetached disposes the snapshot
     * when the count drops to 0.
     */
    public int nestingCount = 1;
    public ReadOnlySnapshot(long id, SnapshotOwner invalid) {
        super(id, invalid);
    }

    @Override
    public void close() {
        // Skipping when already disposed keeps a second close from decrementing the count again.
        if (!disposed) {
            markDetached();
            super.close();
        }
    }

    @Override
    public Function1 getReadObserver() {
        return onReadObserver;
    }

    @Override
    public boolean isPending() {
        return true;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public void markReused() {
        nestingCount++;
    }

    @Override
    public void markDetached() {
        if (--nestingCount == 0)
            dispose();
    }

    @Override
    public void validate() {
    }

    @Override
    public void applyChanges(ValueHolder4 holder4) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public SnapshotBase takeNestedSnapshot(Function1 first) {
        SnapshotsKt.validateOpen(this);
        return new TransparentSnapshot(
                id,
                invalid, SnapshotsKt.mergedReadObserver(first,onReadObserver,true),this

        );
    }
}
