/*
 * Runs one animation of `animatable` toward `holder.target` under a time limit. It then reports
 * the resulting animation state together with whether the run stopped at a bound or finished
 * normally. `qb.a(state)` runs both after a normal finish and before a cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class TimeoutRunner(
    private val animatable: qb,
    private val input: Any?,
    private val holder: ValueHolder3,
    private val timeoutMs: Long,
    private val block: Function1<*, *>?,
) : suspend () -> zc {
    override suspend fun invoke(): zc {
        val state = animatable
        return try {
            state.c.f = state.a.a.invoke(input) as hd
            state.e.value = holder.target
            state.d.value = true
            val animationState = state.c
            val value = animationState.e.value
            val velocity = AnimationHelpers.copyVector(animationState.f)
            // The velocity vector is copied so that the run does not share it with
            // `animationState`.
            val animationState2 = cd(animationState.c, value, velocity, animationState.g, Long.MIN_VALUE, animationState.i)
            val refBooleanRef = Ref.BooleanRef()
            val frameBlock = AnimationFrameLambda(1)
            frameBlock.animatable = state
            frameBlock.state = animationState2
            frameBlock.block = block
            // The frame block sets this flag while the loop runs, and the stop reason is read from
            // it afterwards.
            frameBlock.reachedBound = refBooleanRef
            AnimationLoop.run(animationState2, holder, timeoutMs, frameBlock)
            // For example, a flag set to true gives BoundReached, and a flag left false gives
            // Finished.
            val reason = if (refBooleanRef.element) StopReason.BoundReached else StopReason.Finished
            qb.a(state)
            zc().apply {
                a = animationState2
                b = reason
            }
        } catch (e: CancellationException) {
            qb.a(state)
            throw e
        }
    }
}
