/*
 * Animates a spring from startValue toward endValue one display frame at a time, using the
 * MonotonicFrameClock in the caller's coroutine context. Each frame runs a fresh step callback
 * that shares the spring, onUpdate and one start-time holder.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

object AnimationRunner {
    suspend fun animateWhile(
        spring: SpringAnimator,
        startValue: Float,
        endValue: Float,
        onUpdate: (Float) -> Unit,
        onFinish: () -> Unit,
    ) {
        spring.reset(
            startValue,
            0f,
            endValue
        )

        val startFrameNanos = Ref.LongRef().apply { element = -1L }
        var finished = false
        try {
            // One animation step per frame until the step reports completion or the job ends.
            while (!finished && coroutineContext.isActive) {
                val step = FrameStepCallback(26).apply {
                    startTime = startFrameNanos
                    animator = spring
                    update = onUpdate
                }
                // The `!!` needs a MonotonicFrameClock in the coroutine context, or this throws.
                finished = coroutineContext[MonotonicFrameClock]!!.withFrameNanos(step) as Boolean
            }
        } finally {
            // In finally, so onFinish runs after completion, cancellation or an exception from a
            // frame.
            onFinish()
        }
    }
}
