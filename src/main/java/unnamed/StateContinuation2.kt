/*
 * Continuation for PrivilegedLogService.bindService: on resume it stores the result, sets the sign
 * bit of labelFlags, and re-enters bindService with itself as the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(
    val stateMachine: PrivilegedLogService,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var owner: Any? = null
    var state = 0
    var result: Any? = null
    var labelFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.labelFlags = this.labelFlags or Int.MIN_VALUE
        return stateMachine.bindService(this)
    }
}
