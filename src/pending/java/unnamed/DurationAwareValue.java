/*
 * CacheNode record carrying an endTime. create copies the endTime into a new node for the given
 * snapshot id, and assign copies it from another node, which must be a DurationAwareValue or the
 * cast throws.
 */
package unnamed;

public final class DurationAwareValue extends CacheNode {

    public long endTime;

    public DurationAwareValue(long snapshotId, long endTime) {
        super(snapshotId);
        this.endTime = endTime;
    }

    @Override
    public final void assign(CacheNode other) {
        other.getClass();
        this.endTime = ((DurationAwareValue) other).endTime;
    }

    @Override
    public final CacheNode create(long snapshotId) {
        return new DurationAwareValue(snapshotId, this.endTime);
    }
}
