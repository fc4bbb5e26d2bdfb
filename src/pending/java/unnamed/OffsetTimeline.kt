/*
 * Shifts a delegate timeline later by offset. The duration grows by offset, and once time reaches
 * offset, getValue and getPrev pass time minus offset to the delegate. Equality and hash combine
 * delegate and offset.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class OffsetTimeline : Timeline {
    lateinit var delegate: Timeline
    var offset: Long = 0L

    override fun getDuration(default: Snapshot, comparator: Snapshot, predicate: Snapshot): Long =
        this.delegate.getDuration(default, comparator, predicate) + this.offset

    override fun isEmpty(): Boolean = this.delegate.isEmpty()

    override fun equals(other: Any?): Boolean {
        val isEqual = other is OffsetTimeline &&
            other.offset == this.offset &&
            Intrinsics.areEqual(other.delegate, this.delegate)
        return isEqual
    }

    override fun hashCode(): Int {
        return (this.delegate.hashCode() * 31) + this.offset.hashCode()
    }

    /**
     * With offset 100, time 250 queries the delegate at 150, while time 50 returns predicate
     * without consulting the delegate.
     */
    override fun getValue(time: Long, default: Snapshot, comparator: Snapshot, predicate: Snapshot) =
        if (time < this.offset) predicate
        else this.delegate.getValue(time - this.offset, default, comparator, predicate)

    /**
     * Before offset, this returns default instead.
     */
    override fun getPrev(time: Long, default: Snapshot, comparator: Snapshot, predicate: Snapshot) =
        if (time < this.offset) default
        else this.delegate.getPrev(time - this.offset, default, comparator, predicate)
}
