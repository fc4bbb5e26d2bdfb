/*
 * Holds the state of a suspended Fetcher.fetch call. invokeSuspend stores the result, sets the
 * sign bit of label and calls fetch again with null arguments, passing this frame as continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class SuspendCallFrame(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var state: DispatchTarget? = null
    var pagerHost: LyricsFetcher? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return Fetcher.fetch(null, null, this)
    }
}
