/*
 * List iterator over the data field: kind 0 walks an Object[] by index, and any other kind returns
 * the single data object at every position while index still moves.
 */
package unnamed;

public final class ArrayIterator extends ListIteratorBase {
    public Object data;
    public final int kind;

    public ArrayIterator(int n, int n2, int n3) {
        super(n, n2);
        this.kind = n3;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.hasNext()) {
                    Object[] arrobject = (Object[])this.data;
                    int n = this.index;
                    // Post-increment, so the element at the old index is returned.
                    this.index = n + 1;
                    return arrobject[n];
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            default:
                if (this.hasNext()) {
                    this.index = 1 + this.index;
                    return this.data;
                }
                ThrowHelper.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (this.hasPrevious()) {
                    Object[] arrobject = (Object[])this.data;
                    // Decrements before reading, so calling next then previous returns the same
                    // element twice.
                    this.index = -1 + this.index;
                    return arrobject[this.index];
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            default:
                if (this.hasPrevious()) {
                    // Single-value mode only moves the cursor; the value itself never changes.
                    this.index = -1 + this.index;
                    return this.data;
                }
                ThrowHelper.throwNoSuchElement();
                return null;
        }
    }
}
