package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

object LyricScrollAnimator {
    /**
     * The damping ratio is 32.31 / (2 * sqrt(322.2)), about 32.31 / 35.9 ≈ 0.90, which is slightly
     * underdamped.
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
        val itemCount = listState.itemCount()
        if (itemCount == 0) return
        val validIndex = targetLineIndex.coerceIn(0, listState.itemCount() - 1)
        val avgHeight = listState.layoutInfo().itemSize + listState.layoutInfo().itemSpacing
        val mappedIndex = listState.mapIndex(validIndex)
        listState.positionTracker.update(mappedIndex)
        if (avgHeight > 0) {
            // The distance assumes every item has the same height. Target 10, current 4, offset 0
            // and 50px per item give 300px.
            val targetScroll = (validIndex - listState.scrollInfo.currentIndex.intValue() -
                listState.scrollInfo.indexOffset.intValue()) * avgHeight
            val lastAnimated = Ref.FloatRef()
            AnimationRunner2.animate(
                initialValue = 0f,
                targetValue = targetScroll.toFloat(),
                animationSpec = springSpec
            ) { currentValue, _ ->
                val delta = currentValue - lastAnimated.element
                lastAnimated.element = currentValue
                coroutineScope.dispatchScroll(delta)
            }
        }
        // This final jump lands exactly on the line and corrects the estimate. The count is read
        // again because it can change while the animation runs.
        if (listState.itemCount() > 0) {
            listState.scrollToIndex(
                validIndex.coerceAtMost(listState.itemCount() - 1),
                0f,
                true
            )
        }
    }
}
