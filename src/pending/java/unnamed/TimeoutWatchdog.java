/*
 * Timeout queue: enter links this timeout into a static singly linked list ordered by time left,
 * and exit unlinks it. All list access happens under the static lock. The first enter creates a
 * sentinel head node and starts a daemon thread named Okio Watchdog. condition is signalled
 * whenever a new earliest entry is inserted. Every enter must be matched by one exit.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public class TimeoutWatchdog extends Timeout {
    public static final ReentrantLock lock;
    public static final Condition condition;
    /**
     * Both constants equal 60 seconds, one in milliseconds and one in nanoseconds.
     */
    public static final long IDLE_TIMEOUT_MS = 60000L;
    public static final long TIMEOUT_NS = 60000000000L;
    /**
     * Sentinel node created on the first enter; queued timeouts follow it through next.
     */
    public static TimeoutWatchdog head;
    /**
     * Set by enter and cleared by exit, so a second enter without an exit throws.
     */
    public boolean inQueue;
    public TimeoutWatchdog next;
    /**
     * The System.nanoTime value at which this timeout is due.
     */
    public long scheduledAt;

    static {
        ReentrantLock reentrantLock = new ReentrantLock();
        lock = reentrantLock;
        Condition newCondition = reentrantLock.newCondition();
        newCondition.getClass();
        condition = newCondition;
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline, nothing is queued, and a later exit returns false
        // right away.
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (this.inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.inQueue = true;
            if (head == null) {
                // The watchdog thread is a daemon, so it does not keep the JVM running on its own.
                head = new TimeoutWatchdog();
                Thread thread = new TaskQueueThread("Okio Watchdog");
                thread.setDaemon(true);
                thread.start();
            }
            long now = System.nanoTime();
            if (timeoutNanos != 0 && hasDeadline) {
                // With both set, the earlier one wins. Example: now 1000, timeout 500, deadline at
                // 1300 gives min(500, 300) + 1000 = 1300.
                this.scheduledAt = Math.min(timeoutNanos, deadlineNanoTime() - now) + now;
            } else if (timeoutNanos != 0) {
                this.scheduledAt = timeoutNanos + now;
            } else {
                if (!hasDeadline) {
                    throw new AssertionError();
                }
                this.scheduledAt = deadlineNanoTime();
            }
            // Nodes are compared by time left relative to the same now, not by absolute nanoTime
            // values, which are only meaningful as differences.
            long remaining = this.scheduledAt - now;
            TimeoutWatchdog previous = head;
            previous.getClass();
            // The queue is kept sorted by the time left until each timeout fires.
            while (true) {
                TimeoutWatchdog candidate = previous.next;
                // The strict less-than puts a new node after any nodes with an equal time, so ties
                // keep insertion order.
                if (candidate == null || remaining < candidate.scheduledAt - now) {
                    break;
                } else {
                    previous = candidate;
                }
            }
            this.next = previous.next;
            previous.next = this;
            // Signals only when the new node is right after head, the one case where the earliest
            // due time changes.
            if (previous == head) {
                condition.signal();
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    // Returns true when this timeout was no longer queued, i.e. it has already fired.
    public final boolean exit() {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (!this.inQueue) {
                return false;
            }
            // Clearing the flag first allows a later enter, whichever way this call returns.
            this.inQueue = false;
            // Searches from head for the predecessor and unlinks this node if found, returning
            // false. If the node is marked queued but is no longer in the list, it was already
            // removed, and the method returns true.
            for (TimeoutWatchdog node = head; node != null; node = node.next) {
                if (node.next == this) {
                    node.next = this.next;
                    this.next = null;
                    return false;
                }
            }
            return true;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void timedOut() {
    }
}
