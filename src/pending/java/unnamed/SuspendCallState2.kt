@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallState2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
        @JvmField var firstArg: Any? = null
        @JvmField var secondArg: Any? = null
        @JvmField var thirdArg: Any? = null
        @JvmField var fourthArg: Any? = null
        @JvmField var floatArg = 0f
        @JvmField var result: Any? = null
        @JvmField var resultLabel = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // Sets the sign bit of resultLabel and keeps its lower bits, alongside storing result.
            resultLabel = resultLabel or Int.MIN_VALUE
            // The null and 0f arguments are ignored on resumption; the callee reads its state from
            // this frame.
            return UiHelpers.snapToValueSuspend(null, 0f, null, null, this)
        }
    }
