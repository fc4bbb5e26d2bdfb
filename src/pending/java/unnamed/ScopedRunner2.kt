/*
 * Runs a block on an executor while the calling coroutine suspends. execute wraps the caller's
 * intercepted continuation in a CancellableWaiter, enqueues an EnqueueTask carrying the waiter and
 * block on executor with pool, and registers a CallbackRemove holding the returned handle as the
 * cancellation handler. pool and executor must be set before execute is called.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ScopedRunner2 : ContextRunner {
    lateinit var pool: ThreadPool
    lateinit var executor: ExecutorHandle

    override suspend fun execute(block: (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val awaiter = CancellableWaiter(1, continuation.intercepted())
            awaiter.initCancellability()

            val job = EnqueueTask()
            job.awaiter = awaiter
            job.block = block
            val handle = executor.enqueue(job, pool)

            // dispose the enqueued task when the caller is cancelled
            val wt = CallbackRemove(1)
            wt.handle = handle
            awaiter.invokeOnCancellation(wt)
            awaiter.getResult()
        }
}
