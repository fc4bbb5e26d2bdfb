/*
 * Stores the resumed result, sets the sign bit of label to mark a resume, and hands itself back to
 * CollectorHost.runSuspended with its owner so the suspended function continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(
    val owner: CollectorHost,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return CollectorHost.runSuspended(owner, this)
    }
}
