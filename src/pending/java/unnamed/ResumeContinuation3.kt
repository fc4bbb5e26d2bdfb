/*
 * Continuation that records the result it is resumed with and marks labelBits. It then re-enters
 * owner.provide, passing itself as the continuation, so the buffer and session fields stay
 * available across the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation3(private val owner: ListProvider, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    var labelBits: Int = 0
    var buffer: TaskRequest? = null
    var session: AnimationState3? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Bit 31 is set on each resume, before provide runs, and the lower bits are left
        // unchanged.
        labelBits = labelBits or (1 shl 31)
        return owner.provide(null, this)
    }
}
