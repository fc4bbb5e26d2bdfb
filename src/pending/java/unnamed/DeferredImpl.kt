/*
 * Reads a finished result from the current state without suspending, and hands await straight to
 * awaitSuspend.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

open class DeferredImpl(parentContext: CoroutineContext, active: Boolean) : ObservableState(parentContext, active), DeferredLookup {
    /**
     * An unfinished JobState reports through Logger4.fail and yields null, a CompletedException
     * rethrows its cause, and any other state is unwrapped as the value.
     */
    public override fun getCompleted(): Any? =
        when (val state = peekState()) {
            is JobState -> {
                Logger4.fail("This job has not completed yet")
                null
            }
            is CompletedException -> throw state.cause
            else -> Value.unwrap(state)
        }

    public override fun await(completion: ContinuationImpl): Any? {
        return awaitSuspend(completion)
    }
}
