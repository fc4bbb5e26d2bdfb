/*
 * Mutable pair of an int index and a TargetEntry.
 */
package unnamed;

public final class IndexedTarget {
    public int index;
    public TargetEntry target;
}
