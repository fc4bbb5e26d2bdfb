/*
 * Holds the step, last result and label of a suspended FlowState.process call. On resumption it
 * stores the outcome, sets the label's sign bit and calls process again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [FlowState.process] after a suspension. */
class StateContinuation4(
    val stateHolder: FlowState,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var step: FlowStep? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.stateHolder.process(null, this)
    }
}
