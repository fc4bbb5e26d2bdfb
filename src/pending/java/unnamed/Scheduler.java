/*
 * Lazily creates one process-wide Scheduler that owns an executor backed by a fixed pool of four
 * threads, made by a counting thread factory. getInstance uses double-checked locking, and the
 * volatile field lets threads that skip the lock see the fully built instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

// Thread pool utilities
public final class Scheduler extends uj1 {
    public static volatile Scheduler instance;
    public static final SchedulerAction LOCK = new SchedulerAction(0);
    public final ExecutorHolder executor;

    public Scheduler() {
        // Configure the executor backed by a fixed thread pool
        ExecutorHolder executorConfig = new ExecutorHolder();
        executorConfig.lock = new Object(); // Object lock for synchronization
        NumberedThreadFactory threadFactory = new NumberedThreadFactory();
        threadFactory.threadCount = new AtomicInteger(0);
        VarHandle.storeStoreFence();

        // The pool size is fixed at 4 whatever the CPU count, and the factory's counter starts at
        // 0.
        executorConfig.executorService = Executors.newFixedThreadPool(4, threadFactory);
        VarHandle.storeStoreFence();
        executor = executorConfig;
    }

    public static Scheduler getInstance() {
        Scheduler instance = Scheduler.instance;
        // Fast path: once the field is set, callers return without taking the lock.
        if (instance != null) {
            return instance;
        } else {
            synchronized(Scheduler.class) {
                // Re-reading the field inside the lock means that when two threads both pass the
                // first check, only the first creates an instance.
                Scheduler newInstance = Scheduler.instance;
                if (newInstance == null) {
                    newInstance = new Scheduler();
                    Scheduler.instance = newInstance;
                }
                return newInstance;
            }
        }
    }
}
