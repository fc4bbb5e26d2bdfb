/*
 * Forwards ControlBase's callbacks c, d, e and f to the holder's source, choosing by the holder's
 * mode. In mode 0 each callback casts the source to b2 and calls the matching method on it. For
 * any other mode only d acts: it invokes the source as d7 with the holder itself. setEnabled feeds
 * the combined enabled state to i.
 */
package unnamed;

public final class ControlStateListener extends ControlBase {

    public ObserverHolder callbackHolder;
    public boolean enabled;

    @Override
    public final void c() {
        switch (this.callbackHolder.mode) {
            case 0:
                ((b2) this.callbackHolder.source).e();
                return;
            default:
                return;
        }
    }

    @Override
    public final void d() {
        switch (this.callbackHolder.mode) {
            case 0:
                ((b2) this.callbackHolder.source).f();
                return;
            default:
                ((d7) this.callbackHolder.source).invoke(this.callbackHolder);
        }
    }

    @Override
    public final void e(LifecycleOwner3 owner) {
        ObserverHolder snapshotStateObserver = this.callbackHolder;
        // In mode 0 the owner reaches the source wrapped in a new kk.
        final kk lifecycleCallback = new kk(owner);
        switch (snapshotStateObserver.mode) {
            case 0:
                ((b2) snapshotStateObserver.source).g(lifecycleCallback);
                return;
            default:
                return;
        }
    }

    @Override
    public final void f(LifecycleOwner3 owner) {
        // A null owner throws NullPointerException here before the mode is checked, which e does
        // not do.
        owner.getClass();
        ObserverHolder snapshotStateObserver = this.callbackHolder;
        final kk lifecycleCallback = new kk(owner);
        switch (snapshotStateObserver.mode) {
            case 0:
                ((b2) snapshotStateObserver.source).h();
                return;
            default:
                return;
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // Passes true only when both this flag and the holder's own enabled flag are set.
        i(enabled && this.callbackHolder.enabled);
    }

    public ControlStateListener(g52 providerInfo, boolean z, int instrumentationEnabled) {
        super(providerInfo, z, instrumentationEnabled);
    }
}
