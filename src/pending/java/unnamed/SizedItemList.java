/*
 * SizedBase subclass with nothing added; its constructor passes size to the base.
 */
package unnamed;

public final class SizedItemList extends SizedBase {
    public SizedItemList(int size) {
        super(size);
    }
}
