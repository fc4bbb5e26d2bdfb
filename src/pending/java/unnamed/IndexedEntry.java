/*
 * Immutable pairing of a ValueNode with an int index, both set once in the constructor.
 */
package unnamed;

public class IndexedEntry {
    public final ValueNode value;
    public final int index;

    public IndexedEntry(ValueNode value, int index) {
        this.value = value;
        this.index = index;
    }
}
