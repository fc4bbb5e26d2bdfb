/*
 * A Timeout whose overridden methods each forward to a wrapped delegate and return the delegate's
 * result. A returned Timeout is whatever the delegate gives back, not necessarily this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and non-final, so the forwarding target can be replaced after construction.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadline(long l) {
        return this.delegate.deadline(l);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long l) {
        return this.delegate.timeout(l);
    }
}
