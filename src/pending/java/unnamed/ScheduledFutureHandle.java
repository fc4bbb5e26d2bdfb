/*
 * Disposable wrapper for a ScheduledFuture. dispose cancels the future without interrupting a
 * running task, so future must be set before dispose is called.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements Disposable {

  public ScheduledFuture future;

  @Override
  public final void dispose() {
    this.future.cancel(false);
  }

  @Override
  public final String toString() {
    return "DisposableFutureHandle[" + this.future + "]";
  }
}
