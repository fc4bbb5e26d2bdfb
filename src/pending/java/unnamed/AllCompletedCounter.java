/*
 * Holds an array of DeferredLookup and a volatile count of not-yet-completed ones, starting at the
 * array length and changed atomically through the shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AllCompletedCounter {
    // The updater finds the counter field by this exact name.
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AllCompletedCounter.class, "notCompletedCount$volatile");
    public final DeferredLookup[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AllCompletedCounter(DeferredLookup[] a) {
        this.deferreds = a;
        this.notCompletedCount$volatile = a.length;
    }
}
