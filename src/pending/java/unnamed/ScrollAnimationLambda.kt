package unnamed

class ScrollAnimationLambda(
    private val pageIndex: Int,
    private val pageStart: Float,
    private val pageEnd: Float,
    private val animatable: Animatable,
    private val pagerState: ParcelableIntState
) {
    suspend fun invoke() {
        // Target is page pitch times index; start 10, end 30, index 2 gives 80.
        val distance = (pageStart + pageEnd) * pageIndex

        // A negative or unchanged page snaps; any other page animates over 200 ms.
        if (pagerState.intValue >= 0 && pagerState.intValue != pageIndex) {
            // Smooth transition when not on current page
            val animSpec = SpecFactory.tween(durationMillis = 200, easing = Easings.standardEasing)
            animatable.animateTo(distance, animationSpec = animSpec)
        } else {
            // Instant snap when on current page
            animatable.snapTo(distance)
        }
    }
}
