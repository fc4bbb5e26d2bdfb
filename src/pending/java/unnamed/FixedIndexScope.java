/*
 * IndexScope subclass that only passes its index to the parent constructor.
 */
package unnamed;

public final class FixedIndexScope extends IndexScope {
    public FixedIndexScope(int index) {
        super(index);
    }
}
