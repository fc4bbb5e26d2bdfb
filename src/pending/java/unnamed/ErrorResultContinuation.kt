/*
 * Keeps the resume point, the last result and a saved error for ErrorResultCalls.run between
 * suspensions. invokeSuspend stores the incoming result and sets the sign bit of label, leaving
 * its lower bits unchanged. It then re-enters run with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation frame holding the suspended state of [ErrorResultCalls.run]. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ErrorResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var error: Throwable? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return ErrorResultCalls.run(null, null, null, this)
    }
}
