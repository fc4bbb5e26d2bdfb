/*
 * Frame callback that, on each frame it receives, posts a new ExecutorTask carrying the stored
 * context to an asynchronous main-looper handler after a delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
  public Context context;

  @Override
  public final void doFrame(long frameTimeNanos) {
    Context context = this.context;
    // A new asynchronous Handler on the main looper is created on every doFrame call.
    Handler handler = Handler.createAsync(Looper.getMainLooper());
    // Math.max(1000, 1) is 1000, so the random part is 0 to 999 milliseconds.
    int delayMillis = new Random().nextInt(Math.max(1000, 1));
    ExecutorTask task = new ExecutorTask(0);
    task.context = context;
    VarHandle.storeStoreFence();
    // Runs the task after a randomized delay of 5 to 6 seconds
    handler.postDelayed(task, delayMillis + 5000);
  }
}
