@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    owner: SuspendDriver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    val owner: SuspendDriver = owner
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Keeps the resumed value so the owner can read it after re-entry.
        this.result = value.value
        // The sign bit tells the owner that it is being resumed rather than called anew.
        this.stateBits = this.stateBits or Integer.MIN_VALUE
        // Re-enters the owner with this continuation, which carries the stored result and flag.
        return this.owner.invokeSuspend(null, 0.0f, null, this)
    }
}
