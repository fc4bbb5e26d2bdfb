/*
 * Modifier node that links itself to its RectObserver on attach and unlinks on detach. When the
 * observer has a listener, attach also registers a rect callback for this node's layout node id
 * with the owner view's RectManager. Detach disposes that callback. Callbacks for one id form a
 * chain: the first is stored in the registry map, and later ones are linked through next.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FocusRectNode extends ModifierNode {
    public RectCallback registration;
    public final RectObserver owner;

    public FocusRectNode(RectObserver rectObserver) {
        super();
        this.owner = rectObserver;
    }

    @Override
    public final void onAttached() {
        RectObserver rectObserver = this.owner;
        // The observer points at this node even when no listener is set. In that case registration
        // stays null.
        rectObserver.attached = this;
        if (rectObserver.listener != null) {
            LoadFontLambda loadFontLambda = new LoadFontLambda(6);
            loadFontLambda.node = this;
            loadFontLambda.target = rectObserver;
            VarHandle.storeStoreFence();
            ComposeConstants layoutNode = NodeUtils.requireLayoutNode(this);
            int id = layoutNode.id;
            RectManager rectManager = ((AndroidOwnerView) OwnerLookup.requireOwner(layoutNode)).getRectManager();
            RectCallbackRegistry registry = rectManager.registry;
            ColorTransformMap callbacks = registry.callbacks;
            RectCallback callback = new RectCallback();
            callback.registry = registry;
            callback.id = id;
            callback.node = this;
            callback.callback = loadFontLambda;
            // lastUpdate starts at Long.MIN_VALUE, below every other long value.
            callback.lastUpdate = Long.MIN_VALUE;
            VarHandle.storeStoreFence();
            // The first callback for an id becomes the map entry. For any later one, the map keeps
            // the existing head.
            Object existing = callbacks.get(id);
            if (existing == null) {
                callbacks.put(id, callback);
                existing = callback;
            }
            RectCallback head = (RectCallback) existing;
            // The walk to the tail is linear in the chain's length, and the new callback goes
            // last.
            if (head != callback) {
                // Append to the end of the chain registered for this id.
                while (true) {
                    RectCallback next = head.next;
                    if (next == null) {
                        break;
                    } else {
                        head = next;
                    }
                }
                head.next = callback;
            }
            ComposeConstants parentNode = NodeUtils.requireLayoutNode(this.node);
            // The AND and then the OR leave the bits covered by the OR mask set in the word two
            // slots past the node's index, whatever they held before. This happens only for
            // tracked nodes.
            if (RectManager.isTracked(parentNode)) {
                SlotTable2 rects = rectManager.rects;
                int index = rectManager.indexOf(parentNode);
                long[] data = (long[]) rects.data;
                int slot = index + 2;
                data[slot] = (data[slot] & 0x6FFFFFFFFFFFFFFFL) | 0x9000000000000000L;
            }
            // Marking dirty before invalidate happens after every registration, tracked or not.
            rectManager.dirty = true;
            rectManager.invalidate();
            this.registration = callback;
        }
    }

    @Override
    public final void onDetached() {
        RectObserver rectObserver = this.owner;
        // The observer is cleared only if it still points to this node, so a node that attached
        // later is not unlinked.
        if (rectObserver.attached == this) {
            rectObserver.attached = null;
        }
        RectCallback callback = this.registration;
        if (callback != null) {
            callback.dispose();
        }
        // registration is reset even when it was already null, so a second detach does not dispose
        // twice.
        this.registration = null;
    }
}
