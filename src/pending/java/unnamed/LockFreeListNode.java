/*
 * Base node of a doubly linked list whose next and prev links are volatile fields that are read
 * and swapped through Unsafe, at offsets computed once in the static initializer. Subclasses
 * decide whether a node counts as removed. A next link holding ChannelUtils.closedSentinel reads
 * as having no successor, and both tryAddNext and casNextToMarker succeed only while next is still
 * null. removeOnce unlinks a node by pointing its first live successor back to its first live
 * predecessor, and that predecessor forward to it, repeating while either neighbour turns out
 * removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LockFreeListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    public static final long NEXT_OFFSET;
    private volatile Object _next$volatile;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;
    private volatile Object _prev$volatile;

    /**
     * The predecessor comes from the constructor; next starts as null.
     */
    public LockFreeListNode(ListSegment node) {
        this._prev$volatile = node;
    }

    public abstract boolean isRemoved();


    public final void clearPrev() {
        PREV_UPDATER.getClass();
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    // Walks back over removed nodes and returns the first live previous node, or null.
    public final LockFreeListNode getNextLive() {
        LockFreeListNode prev;
        // Each step reads the current node's own prev with volatile semantics; reaching null ends
        // the walk and yields null.
        for (prev = getPrev(); prev != null && prev.isRemoved(); prev = (LockFreeListNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET)) {
            PREV_UPDATER.getClass();
        }

        return prev;
    }

    public final LockFreeListNode getNextNode() {
        Object raw = this.getNextRaw();
        LockFreeListNode next;
        // A node whose next was swapped to the sentinel looks the same as a tail node to callers
        // of this method.
        if (raw == ChannelUtils.closedSentinel) {
            next = null;
        } else {
            next = (LockFreeListNode) raw;
        }

        return next;
    }

    public final Object getNextRaw() {
        NEXT_UPDATER.getClass();
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
    }

    public final LockFreeListNode getPrev() {
        PREV_UPDATER.getClass();
        return (LockFreeListNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
    }

    public final boolean casNextToMarker() {
        NEXT_UPDATER.getClass();
        // Succeeds only while next is null, so a node that already has a successor cannot be
        // marked, and a marked node rejects tryAddNext.
        return UnsafeAccess.UNSAFE.compareAndSwapObject(this, NEXT_OFFSET, null, ChannelUtils.closedSentinel);
    }

    // Unlinks this node by connecting its live neighbours, retrying while they are removed concurrently.
    public final void removeOnce() {
        // A node with no successor, null or marked, is left in place and not unlinked.
        if (this.getNextNode() == null) {
            return;
        }
        LockFreeListNode prevNode;
        LockFreeListNode nextNode;
        // Repeats the whole unlink if the chosen successor has since been removed while still
        // having a successor, or if the predecessor has since been removed.
        do {
            prevNode = getNextLive();
            LockFreeListNode candidate = getNextNode();
            // Throws NullPointerException if the successor became null or marked after the check
            // above.
            candidate.getClass();
            // Walks forward to the first node that is not removed; if the chain ends first,
            // nextNode is the last removed node reached.
            do {
                nextNode = candidate;
                if (!nextNode.isRemoved()) {
                    break;
                }
                candidate = nextNode.getNextNode();
            } while (candidate != null);
            Unsafe unsafe;
            long prevOffset;
            Object current;
            // The CAS loop sets nextNode's prev to prevNode, but keeps it null if it is already
            // null, and retries when another thread changes prev between the read and the swap.
            do {
                PREV_UPDATER.getClass();
                unsafe = UnsafeAccess.UNSAFE;
                prevOffset = PREV_OFFSET;
            } while (!unsafe.compareAndSwapObject(nextNode, prevOffset, current = unsafe.getObjectVolatile(nextNode, prevOffset),
                    (LockFreeListNode) current == null ? null : prevNode));
            // The forward link is written only when a live predecessor exists; without one, only
            // the successor's back link changes.
            if (prevNode != null) {
                NEXT_UPDATER.getClass();
                unsafe.putObjectVolatile(prevNode, NEXT_OFFSET, nextNode);
            }
        } while (nextNode.isRemoved() && nextNode.getNextNode() != null || prevNode != null && prevNode.isRemoved());
    }

    public final boolean tryAddNext(ListSegment node) {
        NEXT_UPDATER.getClass();
        // Attaches a successor only to a node whose next is null, so a node can get a successor at
        // most once and not after being marked.
        return UnsafeAccess.UNSAFE.compareAndSwapObject(this, NEXT_OFFSET, null, node);
    }

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_next$volatile"));
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            // Failures such as a missing field are rethrown as they are, without wrapping, and
            // stop class initialization.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
