/*
 * Runnable whose kind picks one of three jobs on an AndroidOwnerView. It drains the out-of-frame
 * queue, finishes a pending hover exit, or invalidates layers from the root. The owner field must
 * be set before run.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class ViewOwnerRunnable implements Runnable {
   public AndroidOwnerView owner;
   public final int kind;

   public ViewOwnerRunnable(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AndroidOwnerView owner = this.owner;
      switch (kind) {
         case 0:
            ArrayDeque queue = owner.outOfFrameQueue;
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");
            try {
               // Tasks are taken from the end of the deque, so the newest runs first. A task that
               // queues more work keeps the loop going until the deque is empty. The trace section
               // closes even if a task throws.
               while (!queue.isEmpty()) {
                  ((Function0)queue.removeLast()).invoke();
               }
               Unit unit = Unit.INSTANCE;
            } finally {
               Trace.endSection();
            }
            return;
         case 1:
            // The pending flag is cleared first, so it ends false whether the event is sent or
            // reported.
            owner.hoverExitPending = false;
            MotionEvent event = owner.lastHoverEvent;
            event.getClass();
            // 10 is MotionEvent.ACTION_HOVER_EXIT
            if (event.getActionMasked() == 10) {
               owner.sendHoverExit(event);
            } else {
               // Any other action is reported through Preconditions2 rather than dispatched.
               Preconditions2.report("The ACTION_HOVER_EXIT event was not cleared.");
            }
            return;
         default:
            AndroidOwnerView.invalidateLayers(owner.getRoot());
            return;
      }
   }
}
