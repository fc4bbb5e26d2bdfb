/*
 * A suspend callback whose kind selects the work. Kinds 0 to 3 forward a flow into a channel
 * producer, run a press handler at a pointer position, run a task between hooks, or watch the
 * constraints of a work specification. Any other kind starts a background worker and awaits its
 * result. Each branch fixes which of value, next and downstream it reads and as what type.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WorkRunnerCoroutine(
    @JvmField val value: Any?,
    @JvmField val next: Any?,
    @JvmField val downstream: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves value null, which suits kinds 0 and 2, the only kinds that do not read it.
     */
    constructor(next: Any?, downstream: Any?, kind: Int) : this(null, next, downstream, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val flow = downstream as ContextFlow
                val context = next as CoroutineContext
                val producer = receiver as ChannelProducer
                // With an empty context the flow is collected directly in the caller's context;
                // any other context is entered with withContext first.
                if (context == EmptyCoroutineContext) {
                    val collector = ChannelForwardingCollector(0)
                    collector.producer = producer
                    flow.collect(collector)
                } else {
                    withContext(context, ContextCollectBlock(flow, producer, null, 8) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            1 -> {
                val handler = value as PressHandler
                val scope = next as PressScope
                handler.invoke(scope, PackedOffset.box((downstream as PointerChange).position))
                Unit
            }
            2 -> {
                val task = next as HookedTask
                // beforeRun sits inside the try, so afterRun runs even when beforeRun or run
                // throws.
                try {
                    task.beforeRun?.invoke()
                    (downstream as TaskRunner).run(task)
                } finally {
                    task.afterRun?.invoke()
                }
                Unit
            }
            3 -> {
                val spec = next as WorkSpecification
                val tracker = value as ConstraintsTracker
                // Only controllers that apply to this spec are tracked; their flows are combined
                // and passed through Toolkit.distinctUntilChanged before reaching the listener.
                val matching = (tracker.controllers as List<*>).filter { (it as ConstraintController).hasConstraint(spec) }
                val flows = matching.map { (it as ConstraintController).track(spec.constraints) }
                val combined = CombinedFlow(1)
                combined.flows = flows.toList().toTypedArray()
                val distinct = Toolkit.distinctUntilChanged(combined)
                val collector = ConstraintsStateCollector(4)
                collector.listener = downstream as ConstraintsListener
                collector.workSpec = spec
                distinct.collect(collector)
                Unit
            }
            else -> {
                val worker = next as BackgroundWorker
                val workSpec = (value as WorkerRunner).workSpec
                WorkLogger.get().debug(WorkerWrapperTags.TAG, "Starting work for " + workSpec.workerClassName)
                val future = worker.startWork()
                val delegate = future.delegate
                try {
                    // Already completed: read the result without suspending, ignoring interrupts meanwhile.
                    if (delegate.isDone()) {
                        var interrupted = false
                        try {
                            while (true) {
                                try {
                                    return future.get()
                                } catch (e: InterruptedException) {
                                    // Interrupts are remembered and restored in the finally; since
                                    // the future is already done, get returns without blocking.
                                    interrupted = true
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } catch (e: ExecutionException) {
                    // Unwraps the failure so callers see the exception that completed the future
                    // rather than the wrapper; this catch covers only the immediate read.
                    throw e.cause!!
                }
                // Otherwise the coroutine suspends: a resumer holding the future and continuation
                // is registered on the direct executor, and cancelling the coroutine runs
                // CancelWorkHandler with the worker and future.
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    val awaiting = ResumableContinuation(1, continuation.intercepted())
                    awaiting.initCancellability()
                    val resumer = FutureResumer()
                    resumer.future = future
                    resumer.continuation = awaiting
                    delegate.addListener(resumer, DirectExecutor.INSTANCE)
                    awaiting.invokeOnCancellation(CancelWorkHandler(1, worker, future))
                    awaiting.getResult()
                }
            }
        }
    }
}
