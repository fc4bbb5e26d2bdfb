package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** A fling's offset, animated towards its target (MotionLambda 0). */
class FlingState(initial: Offset = Offset.Zero) {
    @JvmField
    val offsetTarget: Animatable<Offset, AnimationVector2D> = Animatable(initial, Offset.VectorConverter)
}

object FlingAnimator {
    /** Animates [target] to the offset packed in [packedOffset]: x in the high 32 bits, y in the low 32 bits. */
    suspend fun animateTo(target: Animatable<Offset, AnimationVector2D>, packedOffset: Long) {
        target.animateTo(Offset(Float.fromBits((packedOffset shr 32).toInt()), Float.fromBits(packedOffset.toInt())))
    }
}
