/*
 * Supplies a cancellation cause for a continuation, plus an int flag that the static
 * resumedUpdater changes atomically.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedCancellation extends j10 {
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    private volatile int _resumed$volatile = 0;

    static {
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedCancellation.class,
                "_resumed$volatile");
    }

    public ResumedCancellation(ContinuationSlot continuation, Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException naming the continuation.
        super((cause == null ? new CancellationException("Continuation " + continuation
                + " was cancelled normally") : cause), handled);
    }
}
