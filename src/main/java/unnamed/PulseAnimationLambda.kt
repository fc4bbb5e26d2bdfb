package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

// Animates to 1 for branch 0, to 0 for branches 1 and 2, and to 20 otherwise
suspend fun pulseAnimation(
    branch: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: SpringSpec<Float>
): Unit {
    val targetVal = when (branch) {
        0.toInt() -> 1.0f
        2.toInt(), 1.toInt() -> 0.0f
        else -> 20.0f
    }
    animatable.animateTo(targetVal, spec)
}
