/*
 * Runs tasks by posting them to an Android Handler, in one of three ways picked by kind.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    /**
     * A Handler for kinds 0 and 1, and a HandlerHolder for any other kind; a mismatch fails with
     * ClassCastException on execute.
     */
    public Object mTarget;
    public final int kind;

    public HandlerExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.mTarget).post(runnable);
                return;
            case 1: {
                Handler handler = (Handler) this.mTarget;
                Objects.requireNonNull(runnable);
                // post returns false when it does not accept the task; kind 1 turns that into
                // RejectedExecutionException, while kind 0 ignores the result.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
            default:
                ((HandlerHolder) this.mTarget).handler.post(runnable);
                return;
        }
    }
}
