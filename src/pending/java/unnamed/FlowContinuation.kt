/*
 * Continuation whose resume stores the result, sets the sign bit of label and re-enters
 * outer.process(null, this). That lets FlowBridge.process read this continuation's result and
 * label when it runs again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowContinuation(
    val outer: FlowBridge,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var spilled: Any? = null
    var owner: SuspendInvoker? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.process(null, this)
    }
}
