/*
 * Handles the end of a drag. It reads the current offset to decide whether the callback in
 * callbackState fires and which haptic constant plays, unless flagState is true. It then turns any
 * stored DragInteraction.Start into a Stop for the interaction source, and only after that clears
 * the offset and velocity states.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when a drag ends: reports the direction, plays feedback, forwards the pending item and
 * resets both offsets.
 */
class OffsetResetSuspendLambda(
    val reverseDirection: Boolean,
    val hapticHost: View,
    val offsetAnimatable: MutableFloatState,
    val callbackState: State<*>,
    val flagState: State<*>,
    val itemState: State<*>,
    val sinkHolder: MutableInteractionSource,
    val velocityAnimatable: MutableFloatState,
) : suspend (CoroutineScope, Float) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        val offset = offsetAnimatable
        val distance = Math.abs(offset.floatValue)
        val reversed = reverseDirection
        // Uses the absolute offset, so -12 and 12 both trigger the callback, which receives true
        // when reverseDirection is false.
        if (distance > 10.5f) {
            val callback = callbackState.value as Function1<Boolean, Unit>?
            callback?.invoke(!reversed)
        }
        if (!(flagState.value as Boolean) && Math.abs(offset.floatValue) >= 1.0f) {
            val host = hapticHost
            // Example with reverseDirection false: offset 5 matches here and plays 22, while
            // offset 12 fails this test and plays 21 below. Offsets under 1 in magnitude play
            // nothing.
            if (reversed && offset.floatValue <= -11.0f || !reversed && offset.floatValue <= 10.0f) {
                host.performHapticFeedback(22)
            } else if (reversed && offset.floatValue >= -10.0f || !reversed && offset.floatValue >= 11.0f) {
                host.performHapticFeedback(21)
            }
        }
        val item = itemState.value as DragInteraction.Start?
        if (item != null) {
            val wrapper = DragInteraction.Stop(item)
            // tryEmit does not suspend; it returns false and drops the item when the source cannot
            // take it.
            sinkHolder.tryEmit(wrapper)
        }
        // The reset comes last because every check above reads the offset before it is cleared.
        offset.floatValue = 0.0f
        velocityAnimatable.floatValue = 0.0f
    }
}
