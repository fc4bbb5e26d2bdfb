/*
 * Scrolls a pager-backed line list to a target line with a spring, then pins the current page to
 * that line with zero offset.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec as SpringAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope as ScrollDispatcher
import androidx.compose.foundation.pager.PagerState as LineListState
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

object LyricScrollAnimator {
    /**
     * Damping ratio is about 0.9 (32.31 / (2 × 17.95)), so the spring slightly overshoots; it
     * stops within 0.5 of the target.
     */
    val springSpec = SpringAnimationSpec<Float>(
        dampingRatio = 32.31f / (2f * sqrt(322.2f)),
        stiffness = 322.2f,
        visibilityThreshold = 0.5f
    )

    suspend fun scrollToLine(
        listState: LineListState,
        coroutineScope: ScrollDispatcher,
        targetLineIndex: Int
    ) {
        val itemCount = listState.pageCount
        if (itemCount == 0) return
        // Clamps into the page range, e.g. target 12 with 10 pages gives 9.
        val validIndex = targetLineIndex.coerceIn(0, listState.pageCount - 1)
        val avgHeight = listState.layoutInfo.pageSize + listState.layoutInfo.pageSpacing
        with(listState) { coroutineScope.updateTargetPage(validIndex) }
        if (avgHeight > 0) {
            // Target 5, current page 3 at offset 0.25, and a 100 page plus 8 spacing give (5 − 3 −
            // 0.25) × 108 = 189.
            val targetScroll = (validIndex - listState.currentPage -
                listState.currentPageOffsetFraction) * avgHeight
            val lastAnimated = Ref.FloatRef()
            animate(
                initialValue = 0f,
                targetValue = targetScroll.toFloat(),
                animationSpec = springSpec
            ) { currentValue, _ ->
                val delta = currentValue - lastAnimated.element
                lastAnimated.element = currentValue
                coroutineScope.scrollBy(delta)
            }
        }
        if (listState.pageCount > 0) {
            with(listState) {
                // Also runs when the spring was skipped for a zero page size.
                coroutineScope.updateCurrentPage(
                    validIndex.coerceAtMost(listState.pageCount - 1),
                    0f
                )
            }
        }
    }
}
