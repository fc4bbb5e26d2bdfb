/*
 * Holds the NONE and PENDING markers and wraps values in a CacheStore.
 */
package unnamed;

public abstract class PendingValues {
    public static final PendingMarker NONE = new PendingMarker("NONE");
    public static final PendingMarker PENDING = new PendingMarker("PENDING");

    public static final CacheStore wrap(Object value) {
        // A null value is stored as Sentinels.nullMarker.
        return new CacheStore(value == null ? Sentinels.nullMarker : value);
    }
}
