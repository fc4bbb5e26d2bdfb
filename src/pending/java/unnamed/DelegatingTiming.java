/*
 * Session wrapper that passes getId and attach to delegate but reports its own meta as the window
 * instead of the delegate's.
 */
package unnamed;

public final class DelegatingTiming extends AbstractSession {
    public AbstractSession delegate;
    public SessionMeta meta;

    @Override
    public final long getId() {
        return this.delegate.getId();
    }

    @Override
    public final SessionMeta getWindow() {
        return this.meta;
    }

    @Override
    public final void attach(SessionTarget target) {
        this.delegate.attach(target);
    }
}
