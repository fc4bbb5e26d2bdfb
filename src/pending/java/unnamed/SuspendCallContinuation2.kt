/*
 * Continuation object for Resources2.suspendCall: each resume stores the result, sets label's sign
 * bit with Int.MIN_VALUE and re-enters suspendCall with null, null, 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of Resources2.suspendCall.
class SuspendCallContinuation2(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var jSource: Any? = null
    var jTarget: Any? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return Resources2.suspendCall(null, null, 0, this)
    }
}
