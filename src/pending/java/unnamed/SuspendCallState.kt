/*
 * Keeps a CallTarget, a CallSource, a flag and the last result for SuspendCalls.run, with state as
 * the resume point. invokeSuspend stores the result, sets the sign bit of state and re-enters run
 * with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation frame holding the suspended state of [SuspendCalls.run]. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SuspendCallState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var target: CallTarget? = null
    @JvmField var source: CallSource? = null
    @JvmField var flag = false
    @JvmField var result: Any? = null
    @JvmField var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = state or Int.MIN_VALUE
        return SuspendCalls.run(null, false, null, this)
    }
}
