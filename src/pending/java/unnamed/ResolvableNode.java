/*
 * A UI node that resolves a measurement through lookupBlock and remembers the last non-null
 * result. Attaching and detaching register or clear this node in the shared TypedDelegate and set
 * its attach state. resolvePosition packs whatever resolveMeasurement returns.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ResolvableNode extends DelegatingUiNode implements PointerInput, DragEvent {
    public TypedDelegate node;
    public TextFieldSyncLambda modifierBinding;
    public DispatchLambda focusState;
    public LazyValue lazyDelegate;
    public LookupFunction lookupBlock;
    public Job job;

    public ItemId lastResult;

    @Override
    public final MenuContent getMenuContent() {
        // Casts whatever lazyDelegate currently holds to MenuContent.
        return (MenuContent) this.lazyDelegate.getValue();
    }

    @Override
    public final void onAttach() {
        TypedDelegate typedDelegate = this.node;
        typedDelegate.secondary = AttachState.Attached;
        // Points the delegate at this node; after onDetach, node.primary is null again.
        typedDelegate.primary = this;
    }

    @Override
    public final void onDetach() {
        TypedDelegate typedDelegate = this.node;
        typedDelegate.secondary = AttachState.Detached;
        typedDelegate.primary = null;
    }

    @Override
    public final long resolvePosition(VectorTransform iVectorTransform) {
        return resolveMeasurement(iVectorTransform).toPackedOffset();
    }

    @Override
    public final ItemId resolveMeasurement(VectorTransform iVectorTransform) {
        // Falls back to the last resolved result while detached or when the lookup yields nothing
        if (isAttached) {
            // Only non-null results replace lastResult, so before the first success this method
            // returns null.
            ItemId resolved = (ItemId) this.lookupBlock.invoke(iVectorTransform);
            if (resolved == null) {
                return this.lastResult;
            }
            this.lastResult = resolved;
            return resolved;
        }
        return this.lastResult;
    }
}
