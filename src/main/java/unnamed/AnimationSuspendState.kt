/*
 * Holds the locals of a suspended owner.animate call. invokeSuspend stores the incoming result and
 * calls animate again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class AnimationSuspendState(
    val owner: PagerState2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var startValue = 0f
    var job: Job? = null
    var lastTime: Ref.LongRef? = null
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var resultLabel = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the lower bits of resultLabel keep their value.
        resultLabel = resultLabel or Int.MIN_VALUE
        return owner.animate(0f, this)
    }
}
