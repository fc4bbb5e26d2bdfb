/*
 * Waiter parked in a SharedBuffer slot; cancel, under the owner's lock, clears the slot and lets
 * the owner clean up only while the index has not fallen behind the head.
 */
package unnamed;

public final class BufferSlotWaiter implements Waiter {
    public SharedBuffer owner;

    public long index;

    public Object element;

    public ContinuationSlot continuation;

    @Override // unnamed.Waiter
    public final void cancel() {
        final SharedBuffer owner = this.owner;
        synchronized (owner) {
            if (this.index >= owner.headIndex()) {
                Object[] buffer = owner.buffer;
                // the slot position wraps within the power-of-two sized buffer
                if (buffer[(int) this.index & buffer.length - 1] != this) {
                    // The slot already holds something else, so it is left untouched.
                    return;
                }
                BufferOps.setSlot(buffer, this.index, BufferOps.NO_VALUE);
                owner.cleanUp();
            }
        }
    }
}
