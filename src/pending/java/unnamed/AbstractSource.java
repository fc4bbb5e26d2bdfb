/*
 * Base for a response body source that reads through its owning Http1ExchangeCodec's source. It
 * wraps the codec's timeout in a ForwardingTimeout so that responseBodyComplete can detach it.
 * read calls responseBodyComplete when reading fails.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Http1ExchangeCodec owner;

    public AbstractSource(Http1ExchangeCodec owner) {
        this.owner = owner;
        this.timeout = new ForwardingTimeout(owner.source.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // Closes the response body once it has been read, detaching the timeout.
    public final void responseBodyComplete() {
       Http1ExchangeCodec owner = this.owner;
       int state = owner.state;
       // State 6 returns at once, so repeated calls have no further effect. Any state other than 5
       // or 6 throws.
       if (state == 6) {
            return;
        }
       if (state != 5) {
            throw new IllegalStateException("state: " + owner.state);
        }
       ForwardingTimeout timeout = this.timeout;
       Timeout delegate = timeout.delegate;
       // The delegate is swapped out before its deadline and timeout are cleared, so this source
       // stops applying them.
       timeout.delegate = Timeout.NONE;
       delegate.clearDeadline();
       delegate.clearTimeout();
       owner.state = 6;
    }

    @Override
    public long read(Buffer buffer, long byteCount) {
        try {
            Http1ExchangeCodec owner = this.owner;
            try {
                if (false) throw (IOException) null;
                return owner.source.read(buffer, byteCount);
            } catch (IOException e) {
                // On an IOException the connection accepts no new exchanges, and the body is
                // completed before the exception propagates.
                owner.connection.noNewExchanges();
                responseBodyComplete();
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the given Throwable unchanged without a checked declaration, because T is inferred as
     * unchecked at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
