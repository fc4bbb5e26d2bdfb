/*
 * Runs one of three animations as a suspending coroutine body; kind picks which, and each public
 * constructor sets it: 0 for a FlingState, 1 for an Animatable, 2 for a MutableFloatState. The
 * target is kept as Any and cast back in invoke, so kind and target must stay paired. startValue
 * and endValue mean different things per kind.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState

public class MotionLambda private constructor(public val kind: Int, public val target: Any, public val startValue: Float, public val endValue: Float) : suspend (CoroutineScope) -> Unit {

    public constructor(startValue: Float, endValue: Float, state: MutableFloatState) : this(2, state, startValue, endValue)

    /**
     * Kind 1: scale lands in startValue and factor in endValue, and the animatable goes to their
     * product.
     */
    public constructor(scale: Float, animatable: Animatable<Float, AnimationVector1D>, factor: Float) : this(1, animatable, scale, factor)

    public constructor(flingState: FlingState, x: Float, y: Float) : this(0, flingState, x, y)

    public override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                val flingState = this.target as FlingState
                // startValue goes into the high 32 bits, endValue into the low 32 bits
                val packedOffset = (java.lang.Float.floatToRawIntBits(this.startValue).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(this.endValue).toLong() and 0xFFFFFFFFL)
                // The mask on the low half stops a negative endValue's sign-extended bits from
                // overwriting startValue in the high half.
                FlingAnimator.animateTo(flingState.offsetTarget, packedOffset)
            }

            1 -> {
                // A scale of exactly 1.0 picks 0.2, and any other scale picks 0.3. For example,
                // scale 1.0 with factor 1.5 springs to 1.5 using springSpec(0.95, 0.2).
                val springParameter = if (this.startValue == 1.0f) {
                    0.2f
                } else {
                    0.3f
                }
                @Suppress("UNCHECKED_CAST")
                (this.target as Animatable<Float, AnimationVector1D>).animateTo(this.startValue * this.endValue, SpringSpecs.springSpec(0.95f, springParameter))
            }

            else -> {
                val spec = tween<Float>(150)
                val state = this.target as MutableFloatState
                val callback = SliderValueCallback(4)
                callback.slider = state
                // Publishes the callback's slider field before animate starts handing frames to
                // the callback over 150 ms.
                VarHandle.storeStoreFence()
                @Suppress("UNCHECKED_CAST")
                animate(this.startValue, this.endValue, animationSpec = spec, block = callback as (Float, Float) -> Unit)
            }
        }
    }
}
