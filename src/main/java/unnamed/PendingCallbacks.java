package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingCallbacks {

    public ArrayList callbacks;
    public boolean done;
    public Object lock;

    // Marks the holder as done and runs every queued callback under the lock.
    public final void runPendingCallbacks() {
        synchronized (this.lock) {
            // done is set before any callback runs, while still holding the lock.
            this.done = true;
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((Function0) it.next()).invoke();
            }
            // If a callback throws, later callbacks do not run and the list is not cleared.
            this.callbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
