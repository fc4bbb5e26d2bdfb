/*
 * Continuation for owner.refreshSnapshot. Its fields keep the suspended call's saved values and
 * state between resumptions. Each resume stores the result, sets the sign bit of resumeFlags, and
 * calls refreshSnapshot again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshSnapshotContinuation(val owner: OnlineLyricCacheCoordinator, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var result: Any? = null
    var resumeFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result and mark the call as resumed before re-entering it.
        this.result = result.value
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.refreshSnapshot(null, this)
    }
}
