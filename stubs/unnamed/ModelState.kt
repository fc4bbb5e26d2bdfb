// Stand-in for miuix's top app bar scroll behaviour (miuix is not served).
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

    /**
     * The behaviour's nested-scroll connection (NestedFlingHandler over this config) in the packed form
     * that the pull-to-refresh connection (TimeScaleController) hands the bar its share through.
     */
    val parentConnection: FlingHandlerCore = object : FlingHandlerCore {
        private val handler = NestedFlingHandler().also { it.config = this@ModelState }

        override fun onPreScroll(source: Int, available: Long): Long = handler.applyScroll(source, available)

        override fun onPostScroll(consumed: Long, available: Long, source: Int): Long = handler.postFling(consumed, available, source)

        override suspend fun onPreFling(available: Long): LinearEasing = LinearEasing(0L)

        override suspend fun onPostFling(consumed: Long, available: Long): LinearEasing = LinearEasing(handler.animateFling(consumed, available))
    }
}
