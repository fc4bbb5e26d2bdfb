/*
 * Forwards ControlBase lifecycle callbacks to an EventListener. Start, stop and error map
 * directly, while onNext wraps its owner in a LifecycleEvent first.
 */
package unnamed;

public final class ListenerAdapter extends ControlBase {
    public final EventListener listener;

    @Override
    public final void onStart() {
        this.listener.start();
    }

    @Override
    public final void onStop() {
        this.listener.stop();
    }

    @Override
    public final void onNext(LifecycleOwner3 owner) {
        LifecycleEvent event = new LifecycleEvent(owner);
        this.listener.next(event);
    }

    @Override
    public final void onError(LifecycleOwner3 owner) {
        // The owner is dropped, and listener.error receives nothing.
        this.listener.error();
    }

    public ListenerAdapter(EventListener listener, ProviderInfo providerInfo) {
        super(providerInfo, false, 0);
        this.listener = listener;
    }
}
