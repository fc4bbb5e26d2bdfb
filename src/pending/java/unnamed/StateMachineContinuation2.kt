@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of LyricsFetcher.awaitWithTimeout: stores the result, marks the resume and calls it again.
class StateMachineContinuation2(
    val owner: LyricsFetcher,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resume, so awaitWithTimeout continues from the
        // state kept here instead of starting over.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return owner.awaitWithTimeout(0L, null, this)
    }
}
