/*
 * Continuation for owner.dispatchPostFling. When resumed, it stores the result, sets the sign bit
 * of state, and calls that method again with zero arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendRetryContinuation(val owner: NestedScrollChain, delegate: ContinuationImpl) :
    ContinuationImpl(delegate) {
    var result: Any? = null
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is stored here, not an unwrapped value.
        this.result = result
        state = state or Integer.MIN_VALUE
        return owner.dispatchPostFling(0L, 0L, this)
    }
}
