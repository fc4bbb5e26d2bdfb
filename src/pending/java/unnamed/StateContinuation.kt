/*
 * Keeps the resume point, the last result, three untyped saved values and a RequestHandle for
 * ProviderDefaults.resolve between suspensions. invokeSuspend records the result, sets the sign
 * bit of label and calls resolve again with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation frame holding the suspended state of [ProviderDefaults.resolve]. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class StateContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var handle: RequestHandle? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return ProviderDefaults.resolve(null, null, null, this)
    }
}
