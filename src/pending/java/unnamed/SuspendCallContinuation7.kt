// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Continuation for ComposeSubcomposer.firstMatching; the fields keep that function's intermediate
 * values across a suspension.
 */
class SuspendCallContinuation7(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var lambda: SuspendLambda? = null

    @JvmField
    var ref: Ref.ObjectRef<*>? = null

    @JvmField
    var session: FlowBridge? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Stores the result, sets the sign bit of label to mark this call as a resumption, then
     * re-enters firstMatching with this continuation so it continues from the saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return ComposeSubcomposer.firstMatching(null, null, this)
    }
}
