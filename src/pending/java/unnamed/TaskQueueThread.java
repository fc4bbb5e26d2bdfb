/*
 * Runs the watchdog timeout loop. Under the shared lock it waits for the next timed-out watchdog.
 * On the head sentinel it clears head and ends the thread. Any other non-null watchdog has
 * timedOut called after the lock is released. An interrupt is swallowed and the loop starts again.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TaskQueueThread extends Thread {
    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = TimeoutWatchdog.lock;
                    lock.lock();
                    TimeoutWatchdog timedOutObj;
                    try {
                        timedOutObj = WatchdogQueue.awaitTimedOut();
                        // The head sentinel signals that the queue is idle and the thread may stop
                        if (timedOutObj == TimeoutWatchdog.head) {
                            TimeoutWatchdog.head = null;
                            return;
                        }
                    } finally {
                        // The lock is released before timedOut runs, so the callback never runs
                        // while holding it.
                        lock.unlock();
                    }
                    // A null result means nothing timed out yet, and the loop waits again.
                    if (timedOutObj != null) {
                        timedOutObj.timedOut();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public TaskQueueThread(String name) {
        super(name);
    }
}
