/*
 * Mutable pair of an int index and a long timeout.
 */
package unnamed;

public final class IndexedTimestamp
{
    public int index;
    public long timeout;
}
