/*
 * Holds the resumable state of a suspending call made by AppHelpers.dispatchPendingActions: its
 * source, target, last result and label. On resume, invokeSuspend stores the Result, sets the
 * label's sign bit and calls that function again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var source: LyricsFetcher? = null
    @JvmField
    var target: DispatchTarget? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as being resumed
        this.label = this.label or Integer.MIN_VALUE
        return AppHelpers.dispatchPendingActions(null, null, this)
    }
}
