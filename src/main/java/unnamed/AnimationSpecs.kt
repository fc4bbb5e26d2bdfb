package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/**
 * compose-animation's tween in the shape R8 left (p6.L, SpecFactory.tween): the delay was always
 * defaulted and dropped; the mask's bit 0 leaves the duration, bit 2 the easing at its default.
 */
object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = TweenSpec(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        0,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
