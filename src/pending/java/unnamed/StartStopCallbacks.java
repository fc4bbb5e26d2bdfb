/*
 * Per-activity callbacks that count resumed activities in colorIndex and started ones in
 * scrollOffset on the shared holder. The first resume dispatches ON_RESUME and clears enabled if
 * enabled is set; otherwise it cancels the listener posted after the last pause. The first start
 * dispatches ON_START and clears visible if visible is set.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopCallbacks extends EmptyActivityCallbacks {
   final SharedConfigHolder holder;

   public StartStopCallbacks(SharedConfigHolder config) {
      super();
      this.holder = config;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      SharedConfigHolder holder = this.holder;
      holder.colorIndex++;
      // Only the step from 0 to 1 acts; further resumes just count.
      if (holder.colorIndex == 1) {
         if (holder.enabled) {
            holder.renderer.dispatch(LifecycleEvent.ON_RESUME);
            holder.enabled = false;
         } else {
            Handler handler = holder.handler;
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(holder.listener);
         }
      }

   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      SharedConfigHolder holder = this.holder;
      holder.scrollOffset++;
      if (holder.scrollOffset == 1 && holder.visible) {
         holder.renderer.dispatch(LifecycleEvent.ON_START);
         holder.visible = false;
      }

   }
}
