@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation that resumes [CoroutineRetry.execute].
 */
class RetryContinuation2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var range: RetryRange? = null
    var owner: Ref.LongRef? = null
    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Keeps the raw result value, as the resumed function expects it.
        this.result = outcome.value
        // Setting the sign bit marks this call to execute as a resumption, so it continues from
        // the saved state and fields.
        this.state = this.state or Int.MIN_VALUE
        return CoroutineRetry.execute(null, 0L, this)
    }
}
