/*
 * Pairs a key with a main-axis size; toString prints both, e.g. CachedItem(key=a,
 * mainAxisSize=12).
 */
package unnamed;

public final class CachedItem {
    public static final EmptyMarker2 KEY_COMPARATOR = new EmptyMarker2(6);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ")";
    }
}
