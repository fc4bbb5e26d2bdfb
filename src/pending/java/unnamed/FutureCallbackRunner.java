/*
 * Bridges a TaskFuture to a ContinuationSlot. A future already cancelled cancels the continuation.
 * Otherwise run waits for the result and resumes with it, or with a failure built from the
 * ExecutionException's cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;

public final class FutureCallbackRunner implements Runnable {
    public TaskFuture future;
    public ContinuationSlot continuation;

    @Override
    public final void run() {
        TaskFuture taskFuture = this.future;
        Object obj = taskFuture;
        if (taskFuture.isCancelled()) {
            this.continuation.cancel(null);
            return;
        }
        try {
            boolean interrupted = false;
            // get is retried after each interruption so the wait is not abandoned; the interrupt
            // is remembered and restored on the thread afterwards, so it is not lost.
            while (true) {
                try {
                    obj = taskFuture.get();
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable th) {
                    // Any other throwable restores the interrupt flag before propagating; an
                    // ExecutionException is then caught by the outer handler.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            this.continuation.resumeWith(obj);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            this.continuation.resumeWith(ResultKt.createFailure(cause));
        }
    }
}
