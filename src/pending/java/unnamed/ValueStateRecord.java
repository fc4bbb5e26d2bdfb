/*
 * Cache record holding one value. assignFrom copies another ValueStateRecord's value, and
 * withTimestamp makes a new record with the given state and the same value.
 */
package unnamed;

public final class ValueStateRecord extends CacheNode {
    public Object value;

    public ValueStateRecord(long state, Object value) {
        super(state);
        this.value = value;
    }

    @Override
    public final void assignFrom(CacheNode other) {
        other.getClass();
        this.value = ((ValueStateRecord) other).value;
    }

    @Override
    public final CacheNode withTimestamp(long state) {
        return new ValueStateRecord(state, this.value);
    }
}
