/*
 * Gives a TextDrawer value equality on size alone; equal sizes give equal hashes of size times 31.
 */
package unnamed;

public final class SizeTag extends TextDrawer {

    public int size;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SizeTag) && ((SizeTag) obj).size == this.size;
    }

    @Override
    public final int hashCode() {
        return this.size * 31;
    }
}
