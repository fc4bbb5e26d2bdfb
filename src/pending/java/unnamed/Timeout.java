/*
 * Tracks an optional absolute deadline on the System.nanoTime clock and a separate timeout length
 * in nanoseconds. Each setter returns this for chaining. throwIfReached checks only the interrupt
 * flag and the deadline, never timeoutNanos.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoTimeout NONE = new NoTimeout();
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanoTime() {
        if (hasDeadline) {
            return deadlineNanoTime;
        }
        Errors.illegalState("No deadline");
        return 0L;
    }

    public Timeout deadline(long deadlineNanoTime) {
        hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The subtraction compares correctly even if nanoTime wraps. For example, deadline 1000
        // with now at 1500 gives -500, so it throws.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        // The argument is in milliseconds: timeout(250) stores 250,000,000 ns, and zero clears the
        // timeout. A negative value goes to Errors.illegalArgument.
        if (timeout >= 0L) {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
        Errors.illegalArgument(timeout, "timeout < 0: ");
        return null;
    }
}
