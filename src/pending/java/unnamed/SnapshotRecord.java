/*
 * Versioned record that holds a source list and two cached ints. assign copies all three from
 * another record while holding IndexChecks.lock. create makes a fresh record with a new id that
 * shares the same source.
 */
package unnamed;

import kotlin.Unit;

public final class SnapshotRecord extends VersionedRecord {

    public int cachedStart;

    public int cachedEnd;

    public PersistentListBase source;

    public SnapshotRecord(long id, PersistentListBase source) {
        super(id);
        this.source = source;
    }

    @Override
    public final void assign(VersionedRecord value) {
        synchronized (IndexChecks.lock) {
            value.getClass();
            // The other record must be a SnapshotRecord, or the cast throws ClassCastException.
            this.source = ((SnapshotRecord) value).source;
            this.cachedStart = ((SnapshotRecord) value).cachedStart;
            this.cachedEnd = ((SnapshotRecord) value).cachedEnd;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final VersionedRecord create(long id) {
        // Only the source carries over; cachedStart and cachedEnd start at 0 in the new record.
        return new SnapshotRecord(id, this.source);
    }
}
