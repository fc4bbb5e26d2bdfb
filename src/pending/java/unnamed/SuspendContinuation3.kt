package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation3(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var savedSpec: Any? = null
    var savedBlock: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        // Setting the sign bit marks the label as resumed, so animateWithTarget continues from its
        // saved state.
        return UiHelpers.animateWithTarget(null, 0.0f, null, 0.0f, null, this)
    }
}
