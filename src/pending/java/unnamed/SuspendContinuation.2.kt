/*
 * A continuation for SuspendSteps.run that saves the resume result, sets the sign bit of label to
 * mark a resumption, and calls run again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    @JvmField var result: Any? = null

    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SuspendSteps.run(null, null, this)
    }
}
