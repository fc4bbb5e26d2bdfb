/*
 * Keeps the state of OneShotDisposer.dispose across suspension, with the saved animation state
 * held in state. On resume it stores the result, sets the sign bit of label and re-enters dispose
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation2(
    @JvmField val owner: OneShotDisposer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var state: AnimationState3? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.dispose(this)
    }
}
