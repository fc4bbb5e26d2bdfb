/*
 * Resumes collectWithHandling: invokeSuspend keeps the incoming result, sets label's sign bit
 * (Int.MIN_VALUE), and calls collectWithHandling with two null arguments and this as continuation,
 * returning its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RefStateContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return collectWithHandling(null, null, this)
    }
}
