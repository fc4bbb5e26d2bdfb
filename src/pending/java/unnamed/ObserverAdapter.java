/*
 * On stop or destroy, calls removeFromObservers on owner; start does nothing.
 */
package unnamed;

public final class ObserverAdapter implements ObserverCallbacks {
    public DelegatingComposer owner;

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        this.owner.removeFromObservers();
    }

    @Override
    public void onDestroy() {
        this.owner.removeFromObservers();
    }
}
