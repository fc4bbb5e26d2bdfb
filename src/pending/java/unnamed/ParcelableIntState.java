/*
 * Int-valued snapshot state that can also be written to a Parcel. The value lives in a chain of
 * IntRecord entries. Reads go through SnapshotsKt.readable; writes go through
 * SnapshotsKt.overwritable under SnapshotsKt.lock, followed by a write notification made outside
 * the lock. The boxed getValue and setValue delegate to the int accessors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends StateObjectBase implements Parcelable, PolicyState, MutableIntValue, IntValueHolder {
    // Member variables
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new StateCreator(7);
    public IntRecord state;

    // Constructor
    public ParcelableIntState(int value) {
        SnapshotHandle snapshot = SnapshotsKt.currentSnapshot();
        IntRecord intStateKt = new IntRecord(snapshot.getId(), value);
        // Outside a RootSnapshot, a second record with id 1 and the same value is linked as next.
        // Inside the root snapshot only one record exists.
        if (!(snapshot instanceof RootSnapshot)) {
            intStateKt.next = new IntRecord(1L, value);
        }

        this.state = intStateKt;
    }

    @Override
    public final SnapshotRecord getRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord a, SnapshotRecord b, SnapshotRecord c) {
        IntRecord record1 = (IntRecord) b;
        IntRecord record2 = (IntRecord) c;
        if (record1.value == record2.value) {
            return b;
        }

        return null;
    }

    @Override
    public final void setRecord(SnapshotRecord value) {
        this.state = (IntRecord) value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return PolicyDefaults.intPolicy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        return ((IntRecord) SnapshotsKt.readable(this.state, this)).value;
    }

    @Override
    public Object getValue() {
        return this.getIntValue();
    }

    public final void setIntValue(int value) {
        IntRecord currentState = (IntRecord) SnapshotsKt.current(this.state);
        // Checking the current record first means writing the value it already holds takes no lock
        // and sends no notification.
        if (currentState.value != value) {
            IntRecord record = this.state;
            SnapshotHandle snapshot;
            synchronized (SnapshotsKt.lock) {
                // The snapshot is captured under the lock and reused for notifyWrite, so the
                // notification names the same snapshot whose record was written.
                snapshot = SnapshotsKt.currentSnapshot();
                ((IntRecord) SnapshotsKt.overwritable(record, this, snapshot, currentState)).value = value;
            }

            SnapshotsKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public void setValue(Object value) {
        this.setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        IntRecord current = (IntRecord) SnapshotsKt.current(this.state);
        StringBuilder sb = new StringBuilder("MutableIntState(value=");
        sb.append(current.value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the current int goes into the parcel, and describeContents reports 0.
        dest.writeInt(this.getIntValue());
    }
}
