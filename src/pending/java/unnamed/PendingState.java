/*
 * Holds a ready flag, an AtomicReference and a PendingCallback listener, and has no behavior.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
   public boolean ready;
   public AtomicReference pending;
   public PendingCallback listener;
}
