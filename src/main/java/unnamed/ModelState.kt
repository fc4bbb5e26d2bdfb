package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec

/**
 * miuix's top app bar scroll behaviour (exit until collapsed, NestedFlingHandler's config): the bar's
 * state [slider], the fling decay [style] and the snap [spring] that settle it, and whether the
 * content may move it.
 */
open class ModelState(
    @JvmField val slider: RangeSliderState,
    @JvmField val style: DecayAnimationSpec<Float>?,
    @JvmField val spring: AnimationSpec<Float>?,
    private val canScroll: () -> Boolean = { true },
) {
    fun enabled(): Boolean = canScroll()
}
