/*
 * Holds a float as snapshot state in a chain of FloatRecord entries. Reads go through
 * SnapshotsKt.readable. Writes go to a writable record under SnapshotsKt.lock, and observers are
 * notified afterwards. getValue and setValue box and unbox the same float, and parceling writes
 * only the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

public final class SnapshotFloatState extends StateBase implements Parcelable, ColorProvider, WritableState, ObservableState {
    public static final Parcelable.Creator<SnapshotFloatState> CREATOR = new ParcelableCreators(6);
    public FloatRecord state;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        return ((FloatRecord) SnapshotsKt.readable(this.state, this)).value;
    }

    @Override
    public final CacheNode getCurrentRecord() {
        return this.state;
    }

    @Override
    public Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    @Override
    public final CacheNode mergeRecords(CacheNode previous, CacheNode current, CacheNode applied) {
        // Conflicting writes merge only when the current and applied records hold the same float.
        // Otherwise null is returned.
        if (((FloatRecord) current).value == ((FloatRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public void setValue(Object obj) {
        // Accepts any Number through floatValue, so an Integer 3 stores 3.0f. A value that is not
        // a Number throws ClassCastException.
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final ModuleCatalogPolicy getPalette() {
        return ModuleCatalog.POLICY_TREE;
    }

    @Override
    public final void setRecord(CacheNode record) {
        this.state = (FloatRecord) record;
    }

    public final void setFloatValue(float f) {
        SnapshotFrame snapshot;
        FloatRecord current = (FloatRecord) SnapshotsKt.current(this.state);
        // An unchanged value returns before locking, so nothing is written and nothing is
        // notified.
        if (current.value == f) {
            return;
        }
        FloatRecord record = this.state;
        Object obj = SnapshotsKt.lock;
        synchronized (obj) {
            snapshot = SnapshotsKt.currentSnapshot();
            FloatRecord writable = (FloatRecord) SnapshotsKt.overwritableRecord(record, this, snapshot, current);
            writable.value = f;
            Unit unit = Unit.INSTANCE;
        }
        // Runs after the lock is released.
        SnapshotsKt.notifyChanged(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotsKt.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(getFloatValue());
    }

    public SnapshotFloatState(float f) {
        SnapshotFrame snapshot = SnapshotsKt.currentSnapshot();
        FloatRecord record = new FloatRecord(f, snapshot.getId());
        // Outside the root snapshot, a second record with id 1 and the same value is chained
        // behind the first.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new FloatRecord(f, 1L);
        }
        this.state = record;
    }
}
