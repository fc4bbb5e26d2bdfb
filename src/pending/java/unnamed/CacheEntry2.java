/*
 * Mutable record pairing a placeable and a node with a long size and a dirty flag.
 */
package unnamed;

public final class CacheEntry2 {
    public Placeable placeable;
    public MeasurableNode node;
    public long size;
    public boolean dirty;
}
