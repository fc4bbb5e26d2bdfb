/*
 * Runnable with two kinds sharing a Context. Kind 0 starts a one-thread executor and hands it a
 * kind 1 copy. Kind 1 then runs StartupWriter.write with that context off the caller's thread.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorTask implements Runnable {
    public Context context;
    public final int kind;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // With zero core threads and an unbounded queue, at most one worker runs the
                // queued tasks in order.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                ExecutorTask executorTask = new ExecutorTask(1);
                executorTask.context = this.context;
                // Orders the context write before the task is handed to another thread.
                VarHandle.storeStoreFence();
                threadPoolExecutor.execute(executorTask);
                return;
            default:
                StartupWriter.write(this.context, new DirectRunner(1), StartupWriter.DEFAULT_CALLBACK, false);
                return;
        }
    }
}
