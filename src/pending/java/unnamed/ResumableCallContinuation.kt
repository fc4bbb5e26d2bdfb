/*
 * A continuation that holds the fields OffsetMotion.run keeps across a suspension, and calls run
 * again when it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableCallContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    @JvmField var offsetState: ScrollOffsetState? = null

    @JvmField var receiver: Any? = null

    @JvmField var argument: Any? = null

    @JvmField var step: PendingStep? = null

    @JvmField var result: Any? = null

    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of label marks this call as a resumption, as Kotlin coroutine state
        // machines expect; result holds the value that the continuation was resumed with.
        label = label or Int.MIN_VALUE
        return OffsetMotion.run(null, null, 0.0f, null, this)
    }
}
