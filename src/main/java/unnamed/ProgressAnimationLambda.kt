package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState

// Animates to the target value; at zero it also clears the state and snaps the second animatable to zero
suspend fun progressAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float, spec: SpringSpec<Float>,
    secondAnimatable: Animatable<Float, AnimationVector1D>,
    onComplete: MutableState<Any?>
) {
    animatable.animateTo(targetValue, spec)
    if (targetValue == 0.0f) {
        onComplete.value = null
        secondAnimatable.snapTo(0.0f)
    }
}
