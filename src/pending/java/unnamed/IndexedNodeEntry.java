/*
 * Mutable pairing of an int index with an IndexedNode.
 */
package unnamed;

public final class IndexedNodeEntry {
   public int index;
   public IndexedNode node;
}
