/*
 * Immutable wrapper around a single int index fixed at construction.
 */
package unnamed;

public final class PointerIndex {
    public final int index;

    public PointerIndex(int i) {
        this.index = i;
    }
}
