@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [LayerSourceNode.handleDelta].
 */
class ResumeContinuation2(
    val owner: LayerSourceNode,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Any? = null
    var state: Int = 0
    var position: Long = 0L

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Keeps the raw result value, as the resumed function expects it.
        this.result = outcome.value
        // Setting the sign bit marks this call to handleDelta as a resumption, continuing from the
        // saved state and position.
        this.state = this.state or Int.MIN_VALUE
        return owner.handleDelta(0L, 0L, this)
    }
}
