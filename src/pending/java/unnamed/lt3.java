/*
 * Array-backed min-heap ordered by compareTo, where each stored node's e field tracks its current
 * slot so a node can be removed by index. a inserts and sifts up with c, b removes by swapping the
 * target with the last node and sifting either way, and d swaps two slots while updating both e
 * fields. The count lives in _size$volatile, read and written through the updater b.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Binary min-heap whose nodes keep their own index; the size is held in an atomically updated field.
public class lt3 {
    public static final AtomicIntegerFieldUpdater b = AtomicIntegerFieldUpdater.newUpdater(lt3.class, "_size$volatile");
    private volatile int _size$volatile;
    public xn0[] a;

    /**
     * The cast makes insertion throw ClassCastException unless this heap is a yn0 instance.
     */
    public final void a(xn0 node) {
        node.d((yn0) this);
        xn0[] heap = this.a;
        AtomicIntegerFieldUpdater size = lt3.b;
        if (heap == null) {
            heap = new xn0[4];
            this.a = heap;
        } else if (size.get(this) >= heap.length) {
            // Starts with 4 slots and doubles when full, e.g. the fifth insert grows 4 slots to 8.
            heap = Arrays.copyOf(heap, size.get(this) * 2);
            this.a = heap;
        }
        int index = size.get(this);
        size.set(this, index + 1);
        heap[index] = node;
        node.e = index;
        c(index);
    }

    public final xn0 b(int index) {
        xn0[] heap = this.a;
        heap.getClass();
        AtomicIntegerFieldUpdater size = lt3.b;
        size.set(this, size.get(this) - 1);
        sifted: {
            // When index is the last slot no swap is needed; otherwise the last node is swapped
            // into index and moved up if smaller than its parent, else down.
            if (index < size.get(this)) {
                d(index, size.get(this));
                int parent = (index - 1) / 2;
                if (index > 0) {
                    xn0 node = heap[index];
                    node.getClass();
                    xn0 parentNode = heap[parent];
                    parentNode.getClass();
                    if (node.compareTo(parentNode) < 0) {
                        d(index, parent);
                        c(parent);
                        break sifted;
                    }
                }
                // Move the node down while a child is smaller.
                while (true) {
                    // Children of index i sit at 2i+1 and 2i+2; the right child is taken only when
                    // strictly smaller, so ties go left.
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= size.get(this)) {
                        break;
                    }
                    xn0[] current = this.a;
                    current.getClass();
                    child += 2;
                    if (child < size.get(this)) {
                        xn0 rightNode = current[child];
                        rightNode.getClass();
                        xn0 leftNode = current[left];
                        leftNode.getClass();
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    xn0 node = current[index];
                    node.getClass();
                    xn0 childNode = current[child];
                    childNode.getClass();
                    // Stops once the node is no larger than its smaller child, leaving equal keys
                    // in place.
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    d(index, child);
                    index = child;
                }
            }
        }
        // After the swap the removed node sits at the old last slot, e.g. removing slot 1 of 5
        // leaves it at slot 4, which is then cleared and its e set to -1.
        xn0 removed = heap[size.get(this)];
        removed.getClass();
        removed.d(null);
        removed.e = -1;
        heap[size.get(this)] = null;
        return removed;
    }

    public final void c(int index) {
        int parent;
        for (; index > 0; index = parent) {
            xn0[] heap = this.a;
            heap.getClass();
            parent = (index - 1) / 2;
            Comparable parentNode = heap[parent];
            parentNode.getClass();
            xn0 node = heap[index];
            node.getClass();
            // Equal keys stop the climb, so a new node never passes an equal parent.
            if (parentNode.compareTo(node) <= 0) {
                break;
            }
            d(index, parent);
        }
    }

    public final void d(int first, int second) {
        xn0[] heap = this.a;
        heap.getClass();
        xn0 secondNode = heap[second];
        secondNode.getClass();
        xn0 firstNode = heap[first];
        firstNode.getClass();
        heap[first] = secondNode;
        heap[second] = firstNode;
        // Updating e on both nodes keeps every recorded slot correct, which b relies on when given
        // an index.
        secondNode.e = first;
        firstNode.e = second;
    }
}
