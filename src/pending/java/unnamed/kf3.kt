/*
 * Continuation object that, when resumed, keeps the result in g and calls mf3.a again, passing
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class kf3(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var c: Float = 0f
    var f: Ref.FloatRef? = null
    var e: cd? = null
    var h: Int = 0
    var g: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.g = result
        // Only the sign bit of h is set; its lower bits stay as they were.
        h = h or Int.MIN_VALUE
        return mf3.a(null, 0.0f, null, null, null, this)
    }
}
