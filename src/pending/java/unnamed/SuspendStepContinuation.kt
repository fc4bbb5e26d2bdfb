/*
 * Holds the state of ErrorCapturingCollector.collectCapturingError across suspension; when resumed
 * it saves the result, sets the sign bit of label and re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStepContinuation(
    val owner: ErrorCapturingCollector,
    continuation: Continuation<Any?>?,

) : ContinuationImpl(continuation) {

    var source: ErrorCapturingCollector? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = this.label or Int.MIN_VALUE
        return owner.collectCapturingError(null, this)
    }
}
