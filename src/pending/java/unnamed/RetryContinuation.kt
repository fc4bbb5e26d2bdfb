/*
 * Holds what a suspended TimeScaleController.retry call keeps between steps: a label, the last
 * result and a position. On resumption it calls retry again with zero arguments and passes itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for the suspending [TimeScaleController.retry].
 */
class RetryContinuation(
    val owner: TimeScaleController,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var resumeLabel: Int = 0
    var result: Any? = null
    var position: Long = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = resumeLabel or Int.MIN_VALUE
        return owner.retry(0L, 0L, this)
    }
}
