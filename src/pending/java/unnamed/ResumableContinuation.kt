@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FlowBridge.c]; on resume it stores the raw result and calls back into [bridge].
 */
class ResumableContinuation(
    @JvmField val bridge: FlowBridge,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var spilledBridge: FlowBridge? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilledValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit of label is set before re-entering bridge.c with this continuation and a
        // null first argument; a label of 0 becomes Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return bridge.c(null, this)
    }
}
