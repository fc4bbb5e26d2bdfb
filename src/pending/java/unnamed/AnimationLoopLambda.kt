/*
 * Runs one animation step as a coroutine body. It stops the animatable, records how far its value
 * still is from the target, and scales that by the dragged fraction. It then snaps with that
 * offset and reports a progress update, checking between suspending steps whether the drag has
 * moved on.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Animation step launched in a coroutine; it stops as soon as the drag it belongs to has changed.
 */
class AnimationLoopLambda(
        private val animatable: Animatable,
        private val remainingRef: Ref.FloatRef,
        private val target: Int,
        private val draggedRef: Ref.FloatRef,
        private val stop: Float,
        private val callbackRef: MutableState<*>,
        private val cEasingProvider: EasingProvider,
        private val extraRef: Ref.FloatRef,
        private val initialVelocity: LyricsLine2,
        private val activeRef: Ref.BooleanRef,
        private val generation: Long,
        private val state: MutableState<Boolean>,
        private val jobRef: Ref.ObjectRef<Job?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checked again after each suspending call because the drag can change while suspended; a
        // true result ends the step at once.
        if (DragGestureSuspendLambda.cancelIfChanged(activeRef, generation, state, jobRef)) {
            return
        }
        animatable.stop()
        if (DragGestureSuspendLambda.cancelIfChanged(activeRef, generation, state, jobRef)) {
            return
        }
        // For example, a target of 100 and a current value of 40 leave 60 to cover.
        val remaining = target - (animatable.value as Number).toFloat()
        remainingRef.element = remaining
        val percent = draggedRef.element / stop
        // A zero, negative or NaN fraction, such as 0/0 when nothing was dragged and stop is zero,
        // skips the snap and the callback.
        if (!(percent > 0.0f)) {
            return
        }
        UiHelpers.snapWithOffset(animatable, target, percent, remaining)
        if (DragGestureSuspendLambda.cancelIfChanged(activeRef, generation, state, jobRef)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val callback = callbackRef.value as (ProgressUpdate) -> Any?
        // Both results are computed and not used.
        UiHelpers.clampProgress(remainingRef.element, percent).coerceAtLeast(0.0f)
        Float.fromBits((initialVelocity.bits and 0xFFFFFFFFL).toInt())
        callback.invoke(ProgressUpdate())
    }
}
