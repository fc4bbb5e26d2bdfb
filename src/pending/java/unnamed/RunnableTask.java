/*
 * Runnable whose kind picks one of nine jobs, with payload and target holding that job's inputs.
 * The jobs are: applying a typeface, scheduling work, resuming or failing continuations, draining
 * a dispatch queue, handing a payload to a handler, running a task for a serial executor, or
 * starting tracked work for a ready spec. One constructor fixes kind 4 for queue draining and sets
 * both fields. The other takes only the kind, so the caller must set payload and target before
 * run.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RunnableTask implements Runnable {
    public final int kind;
    public Object payload;
    public Object target;

    /**
     * For queue draining, payload is the DispatchQueue and target is the first runnable to
     * execute.
     */
    public RunnableTask(DispatchQueue dispatchQueue, Runnable runnable) {
        this.kind = 4;
        this.payload = dispatchQueue;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FontStore fontStore = (FontStore) this.target;
                Typeface typeface = (Typeface) this.payload;
                EditableText editableText = (EditableText) fontStore.owner;
                // If the store has no owner, the typeface is dropped.
                if (editableText != null) {
                    editableText.apply(typeface);
                    return;
                }
                return;
            case 1:
                Logger4.getInstance().debug(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkSpec) this.target).id);
                ((DelayedWorkTracker) this.payload).scheduler.schedule((WorkSpec) this.target);
                return;
            case 2:
                ((ContinuationSlot) this.target).resume((ResumeValue) this.payload, Unit.INSTANCE);
                return;
            case 3:
                // Resumes the intercepted continuation with a failure result that wraps payload,
                // so the suspended code sees that throwable at its resume point.
                Continuation continuation = IntrinsicsKt.intercepted((SuspendStateMachine) this.target);
                Throwable failure = (Throwable) this.payload;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(failure)));
                return;
            case 4:
                DispatchQueue dispatchQueue = (DispatchQueue) this.payload;
                CoroutineDispatcher coroutineDispatcher = dispatchQueue.dispatcher;
                // Example: with 20 queued runnables and a dispatcher that needs dispatch, 16 run
                // inline, then this task is re-dispatched holding the 17th as target. If the
                // dispatcher never needs dispatch, the loop keeps draining.
                int runCount = 0;
                // Run queued tasks inline; after 16 of them hand back to the dispatcher if it wants to.
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable error) {
                        // A failing runnable is reported to the exception handler and does not
                        // stop the drain.
                        ExceptionHandler.handleException(error, EmptyCoroutineContext.INSTANCE);
                    }
                    Runnable next = dispatchQueue.poll();
                    // An empty queue ends the run with no re-dispatch.
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++runCount < 16 || !coroutineDispatcher.isDispatchNeeded(dispatchQueue));
                coroutineDispatcher.dispatch(dispatchQueue, this);
                return;
            case 5:
                ((PayloadHandler) this.target).handle(this.payload);
                return;
            case 6:
                ((ContinuationSlot) this.payload).resume((ResultValue) this.target, Unit.INSTANCE);
                return;
            case 7:
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    // Because this is in finally, scheduleNext runs under the executor's lock even
                    // when the task throws, so the serial chain continues.
                    synchronized (((SerialExecutor) this.target).lock) {
                        ((SerialExecutor) this.target).scheduleNext();
                    }
                }
            default:
                WorkRegistry workRegistry = (WorkRegistry) this.payload;
                WorkCache workCache = workRegistry.holder.cache;
                String workId = (String) this.target;
                WorkSpec workSpec;
                // The running work is looked up under the cache lock, and only its spec is carried
                // out of the block.
                synchronized (workCache.lock) {
                    RunningWork runningWork = workCache.find(workId);
                    if (runningWork != null) {
                        workSpec = runningWork.spec;
                    } else {
                        workSpec = null;
                    }
                }
                // A missing or not-ready spec does nothing.
                if (workSpec != null && workSpec.isReady()) {
                    // Both maps are updated under the registry lock and keyed by the same snapshot
                    // of the spec, so each spec entry is paired with its job.
                    synchronized (workRegistry.lock) {
                        workRegistry.specs.put(PackedValue2.toSnapshot(workSpec), workSpec);
                        WorkRegistry workRegistry2 = (WorkRegistry) this.payload;
                        TrackedJob trackedJob = WorkJobFactory.create(workRegistry2.executor, workSpec, workRegistry2.config.clock, workRegistry2);
                        ((WorkRegistry) this.payload).jobs.put(PackedValue2.toSnapshot(workSpec), trackedJob);
                    }
                    return;
                }
                return;
        }
    }

    public RunnableTask(int kind) {
        this.kind = kind;
    }
}
