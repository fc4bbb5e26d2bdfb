/*
 * Wraps a DelegateFuture as an ObservableFuture, forwarding waits, completion checks and text to
 * it. cancel also resets a weakly referenced FutureBridge and completes that bridge's
 * cancellationFuture, but only when the delegate's cancel succeeds.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CancellableFuture implements ObservableFuture {
    public WeakReference callbackRef;
    public DelegateFuture future;

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancel the future and clear callback
        WeakReference ref = this.callbackRef;
        // The bridge may already have been collected; in that case only the delegate is cancelled.
        Object callback = ref.get();
        FutureBridge f = (FutureBridge) callback;
        boolean success = this.future.cancel(mayInterruptIfRunning);
        // After a failed cancel, for instance on a future that is already done, the bridge is left
        // untouched.
        if (success && f != null) {
            f.tag = null;
            f.holder = null;
            f.cancellationFuture.complete(null);
        }
        return success;
    }

    public final Object get() {
        return this.future.get();
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled only when
        // that value is a CancellationMarker.
        return this.future.value instanceof CancellationMarker;
    }

    public final boolean isDone() {
        return this.future.isDone();
    }

    public final String toString() {
        return this.future.toString();
    }
}
