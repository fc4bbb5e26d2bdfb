/*
 * Reference-counted pin on an item. The first pin registers it in its owner's pinnedItems and pins
 * its lazily found parent; the last release undoes both. Pins and releases must pair: pinning
 * twice and releasing once leaves the count at 1 and the item still registered.
 */
package unnamed;

public final class PinnableItem {

    public Object item;

    public ItemPool owner;

    public int pinOrder;

    public int pinCount;

    public PinnableItem parent;

    public boolean disposed;

    public LazyValue lazyParent;

    public final PinnableItem pin() {
        // A disposed item only logs an error here and is still pinned, whereas release returns
        // silently for it.
        if (this.disposed) {
            Logger3.reportError("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.lazyParent.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            } else {
                pinnableItem = null;
            }
            this.parent = pinnableItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            return;
        }
        if (this.pinCount <= 0) {
            Logger3.reportError("Release should only be called once");
        }
        int i = this.pinCount - 1;
        this.pinCount = i;
        if (i == 0) {
            this.owner.pinnedItems.remove(this);
            PinnableItem pinnableItem = this.parent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.parent = null;
        }
    }
}
