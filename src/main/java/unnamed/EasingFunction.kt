package unnamed

import androidx.compose.animation.core.Easing

/** Compose's Easing under the name and method the decompiled easings use. */
fun interface EasingFunction : Easing {
    fun interpolate(fraction: Float): Float

    override fun transform(fraction: Float): Float = interpolate(fraction)
}
