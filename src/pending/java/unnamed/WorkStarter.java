/*
 * Runs enqueued work on a serial executor. enqueue packs this object's fields and the request into
 * a new WorkRunnable and hands it to the executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class WorkStarter implements WorkRunnableExecutor {
    public SerialExecutor executor;
    public List workSpecIds;
    public ThreadPoolConfig processor;
    public WorkDatabase workDatabase;

    @Override
    public final void enqueue(WorkRequest2 request, boolean flag) {
        // The fields are read into locals once, so the runnable gets the values present at this
        // call.
        SerialExecutor executor = this.executor;
        List workSpecIds = this.workSpecIds;
        ThreadPoolConfig processor = this.processor;
        WorkDatabase workDatabase = this.workDatabase;
        WorkRunnable runnable = new WorkRunnable(2);
        runnable.workSpecIds = workSpecIds;
        runnable.request = request;
        runnable.processor = processor;
        runnable.workDatabase = workDatabase;
        // storeStoreFence keeps the runnable's field writes from being reordered after the stores
        // made when execute hands it over.
        VarHandle.storeStoreFence();
        executor.execute(runnable);
    }
}
