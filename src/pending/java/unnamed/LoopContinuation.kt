/*
 * Resumes FlingHandler.animateFling: invokeSuspend keeps the incoming result, sets the sign bit of
 * label (Int.MIN_VALUE), and calls animateFling again with both longs as 0L and this object as its
 * continuation, returning what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoopContinuation(
    @JvmField val owner: FlingHandler,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var firstLong: Long = 0L
    @JvmField var secondLong: Long = 0L
    @JvmField var thirdLong: Long = 0L
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.animateFling(0L, 0L, this)
    }
}
