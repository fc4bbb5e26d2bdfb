/*
 * Tracks timers and listeners keyed by work id under a single lock. stopTimer removes both and
 * logs only when a timer was actually present.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimer {
   public static final String TAG = Logger4.createTag("WorkTimer");
   public AutofillHolder taskExecutor;
   public HashMap timers;
   public HashMap listeners;
   public Object lock;

   public final void stopTimer(WorkRequest2 id) {
      synchronized (this.lock) {
         // A listener is dropped only when its timer existed. For an unknown id the call changes
         // nothing.
         if (this.timers.remove(id) != null) {
            Logger4.getInstance().debug(TAG, "Stopping timer for " + id);
            this.listeners.remove(id);
         }
      }
   }
}
