/*
 * Coroutine dispatcher that puts each dispatched block on a deque guarded by queueLock and starts
 * draining by posting one runnable. The first dispatch after the queue has drained posts
 * postRunnable to the Handler and, if no frame callback is pending, to the Choreographer as well.
 * drainQueue then takes tasks one at a time under the lock and runs each outside it, until a
 * locked check finds the deque empty. isPostScheduled keeps later dispatches from posting again
 * while a drain is still pending.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    /**
     * Set once in the static initializer from a HistoryInitializer(12) and computed on its first
     * access through Kotlin's lazy.
     */
    public static final Lazy dispatcherLazy;
    public static final DispatcherHolder dispatcherHolder;
    public boolean isFrameScheduled;
    public boolean isPostScheduled;
    public ArrayList pendingTasks;
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards taskQueue and the two scheduling flags; every read and write of them in dispatch and
     * drainQueue happens inside it.
     */
    public final Object queueLock;
    public final ArrayDeque taskQueue;
    public ArrayList drainingTasks;
    public final ChoreographerRunnable postRunnable;
    public final ChoreographerFrameClock frameCallback;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.queueLock = new Object();
        this.taskQueue = new ArrayDeque();
        this.pendingTasks = new ArrayList();
        this.drainingTasks = new ArrayList();
        // The runnable keeps a reference back to this dispatcher, and the fence orders that write
        // before the runnable is stored in postRunnable.
        ChoreographerRunnable runnable = new ChoreographerRunnable();
        runnable.dispatcher = this;
        VarHandle.storeStoreFence();
        this.postRunnable = runnable;
        ChoreographerFrameClock frameClock = new ChoreographerFrameClock();
        frameClock.choreographer = choreographer;
        frameClock.dispatcher = this;
        VarHandle.storeStoreFence();
        this.frameCallback = frameClock;
    }

    // Runs queued tasks until the queue is empty, then clears the post flag.
    public static final void drainQueue(ChoreographerDispatcher dispatcher) {
        boolean hasMore;
        do {
            Runnable task;
            synchronized (dispatcher.queueLock) {
                task = (Runnable) dispatcher.taskQueue.removeFirstOrNull();
            }
            // Each task runs outside the lock, so other threads can still enqueue while a long
            // task runs.
            while (task != null) {
                task.run();
                synchronized (dispatcher.queueLock) {
                    task = (Runnable) dispatcher.taskQueue.removeFirstOrNull();
                }
            }
            // The emptiness check and the clearing of isPostScheduled share one lock block: a
            // dispatch that arrives after the inner loop saw an empty deque still finds the flag
            // set, posts nothing, and its task is picked up by the next outer pass.
            synchronized (dispatcher.queueLock) {
                if (dispatcher.taskQueue.isEmpty()) {
                    hasMore = false;
                    dispatcher.isPostScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable block) {
        // For example, a first dispatch with both flags false enqueues, sets both flags and posts
        // postRunnable twice; a second dispatch before the drain only enqueues.
        synchronized (this.queueLock) {
            this.taskQueue.addLast(block);
            if (!this.isPostScheduled) {
                this.isPostScheduled = true;
                this.handler.post(this.postRunnable);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.postRunnable);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    static {
        HistoryInitializer history = new HistoryInitializer(12);
        dispatcherLazy = LazyKt.lazy(history);
        dispatcherHolder = new DispatcherHolder(0);
    }
}
