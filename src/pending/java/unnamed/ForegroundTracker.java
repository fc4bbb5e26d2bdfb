/*
 * Application-level lifecycle callbacks that share counters in SharedConfigHolder with
 * StartStopCallbacks, which this class registers on each activity before creation. Pauses count
 * colorIndex down and stops count scrollOffset down, mirroring the increments made by those
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker extends EmptyActivityCallbacks {
   final SharedConfigHolder holder;

   public ForegroundTracker(SharedConfigHolder config) {
      super();
      this.holder = config;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      SharedConfigHolder holder = this.holder;
      // At zero, holder.listener is posted after 700 ms. If a resume brings colorIndex back to 1
      // while enabled is false, it removes that posting first.
      holder.colorIndex--;
      if (holder.colorIndex == 0) {
         Handler handler = holder.handler;
         Intrinsics.checkNotNull(handler);
         handler.postDelayed(holder.listener, 700L);
      }

   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Per-activity registration lets the post-started and post-resumed hooks fire for that
      // activity.
      StartStopCallbacks callbacks = new StartStopCallbacks(this.holder);
      activity.registerActivityLifecycleCallbacks(callbacks);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      SharedConfigHolder holder = this.holder;
      holder.scrollOffset--;
      // ON_STOP goes out only when the last started activity stops and enabled is set. Setting
      // visible then lets the next first start dispatch ON_START.
      if (holder.scrollOffset == 0 && holder.enabled) {
         holder.renderer.dispatch(LifecycleEvent.ON_STOP);
         holder.visible = true;
      }

   }
}
