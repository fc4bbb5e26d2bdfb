/*
 * Runs a suspending block under a time limit and yields null when that limit expires.
 * withTimeoutOrNull returns null at once for a non-positive time. Otherwise it wraps the caller's
 * continuation in a TimeoutJob and passes it to runWithTimeout. runWithTimeout schedules the
 * timeout on the context's delay, disposes that timer when the job completes, and starts the block
 * with the job as both receiver and continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay

@OptIn(InternalCoroutinesApi::class)
fun runWithTimeout(coroutine: TimeoutJob, block: suspend TimeoutJob.() -> Any?): Any? {
    val timeoutCancellable = coroutine.callerContinuation.context.delay.invokeOnTimeout(
        coroutine.timeMillis,
        coroutine,
        coroutine.jobContext
    )
    val disposer = DisposeHandler()
    disposer.handle = timeoutCancellable
    JobHooks.invokeOnCompletion(coroutine, disposer)
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        FailedResult(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // A block that finished at once but still has children running is treated as suspended.
    if (state === JobStates.waitingChildren) return COROUTINE_SUSPENDED
    if (state is FailedResult) {
        val cause = state.cause
        // only the timeout of this very coroutine is swallowed
        if (cause !is CoroutineTimeoutException || cause.coroutine !== coroutine) throw cause
        // For this job's own timeout, a block that threw rethrows its own cause, and a block that
        // returned a value still has that value returned.
        if (result is FailedResult) throw result.cause
        return result
    }
    return JobStates.unboxState(state)
}

suspend fun withTimeoutOrNull(
    time: Long,
    block: suspend TimeoutJob.() -> Any?
): Any? {
    if (time <= 0L) return null

    val coroutine2 = Ref.ObjectRef<TimeoutJob>()
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimeoutJob(uCont, uCont.context)
            coroutine.timeMillis = time
            coroutine2.element = coroutine
            runWithTimeout(coroutine, block)
        }
    } catch (e: CoroutineTimeoutException) {
        // coroutine2 is set inside the lambda so this check can tell this call's timeout apart
        // from one raised by a nested TimeoutJob.
        if (e.coroutine !== coroutine2.element) throw e

        return null
    }
}
