/*
 * Continuation that keeps runStateAnimation's saved values across suspensions and re-enters that
 * function when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * [GradientRenderer.runStateAnimation] 挂起时保存局部变量与恢复标签的续体。
 */
class SuspendStateContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    lateinit var owner: GradientRenderer
    lateinit var valueRef: Ref.ObjectRef<*>
    lateinit var offsetRef: Ref.FloatRef
    lateinit var animationSpec: MotionSpec
    lateinit var sourceRef: Ref.ObjectRef<*>

    var resultValue: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // ORs the top bit into resumeLabel on each resume, keeping the lower bits, then re-enters
        // runStateAnimation with this object, from which it reads its saved state.
        resumeLabel = resumeLabel or 0x80000000.toInt()
        return GradientRenderer.runStateAnimation(
            null, null, null, null, null, 0L, this
        )
    }
}
