/*
 * Acts as a nested-scroll and fling connection that splits scroll deltas between a parent
 * connection, reached through dispatcher, and the inner connection that pagerState supplies for
 * target. pagerState's status picks the path. Idle and unknown states report the full available
 * amount. The reset state offers a pre-scroll to the parent first, while other active states offer
 * it to the inner connection first. After a fling, an offset left between 0 and the threshold is
 * animated back to 0. Every method reads pagerState, and onPreScroll and onPostScroll also read
 * target, so those must be set before scrolling starts.
 */
package unnamed

public class TimeScaleController : FlingHandlerCore {
    public var dispatcher: ModelState? = null
    public lateinit var target: NestedScrollCore
    public lateinit var pagerState: PagerState2

    /**
     * Outside the idle and unknown states, the parent consumes first and the inner connection sees
     * only available minus that amount. The sum of both amounts is returned.
     */
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        val scrollCore = pagerState
        val viewState = scrollCore.status()

        return if (viewState == IdleState || viewState == UnknownState) {
            available
        } else {
            // A missing dispatcher or parent connection counts as zero consumed.
            val nestedFling = dispatcher?.parentConnection?.onPostScroll(consumed, available, source) ?: 0L
            val remaining = OffsetMath.minus(available, nestedFling)
            val downstream = scrollCore.connectionFor(target) as NestedScrollInner

            OffsetMath.plus(nestedFling, downstream.onPostScroll(consumed, remaining, source))
        }
    }

    /**
     * The reset state reports zero velocity; every other state reports the full velocity.
     */
    override suspend fun onPreFling(velocity: Long): LinearEasing {
        val availableMass = pagerState.status()

        return if (availableMass != ResetState) {
            LinearEasing(velocity)
        } else {
            LinearEasing(0L)
        }
    }

    override suspend fun onPostFling(consumed: Long, available: Long): LinearEasing {
        val scrollCore = pagerState
        val delegate = scrollCore.offsetState

        // In the reset state the fling goes to the parent alone, and zero is returned when there
        // is none.
        if (scrollCore.status() == ResetState) {
            val connection = dispatcher?.parentConnection ?: return LinearEasing(0L)
            return connection.onPostFling(consumed, available)
        }

        // The animation runs only when the offset is strictly between 0 and threshold, with no
        // busy state and no drag lock. For example, an offset of exactly 0 or exactly threshold
        // returns at once.
        if (scrollCore.status() == UnknownState || scrollCore.status() == IdleState || scrollCore.isBusy() ||
            scrollCore.dragLocked.value as Boolean ||
            !(delegate.currentOffset() > 0.0f) || !(delegate.currentOffset() < scrollCore.threshold)
        ) {
            return LinearEasing(available)
        }

        // The finally block clears the animating flag even when animateTo throws or is cancelled,
        // then resets the core if it has not settled.
        try {
            scrollCore.setAnimating(true)
            scrollCore.animateTo(0f)
        } finally {
            scrollCore.setAnimating(false)
            if (!scrollCore.isSettled()) {
                scrollCore.reset()
            }
        }
        return LinearEasing(available)
    }

    override fun onPreScroll(consumed: Int, velocity: Long): Long {
        val delegate = target
        val fling = dispatcher

        val scrollCore = pagerState
        val page = scrollCore.status()

        val nestedConsumed: Long
        val downstream: NestedScrollInner

        when {
            // In the reset state the parent sees the full delta first and the inner connection
            // gets the remainder; the second branch runs in the opposite order.
            page == ResetState -> {
                nestedConsumed = fling?.parentConnection
                    ?.onPreScroll(consumed, velocity)
                    ?: 0L

                val offset = OffsetMath.minus(velocity, nestedConsumed)
                downstream = scrollCore.connectionFor(delegate) as NestedScrollInner
                val remaining = downstream.onPreScroll(consumed, offset)

                return OffsetMath.plus(nestedConsumed, remaining)
            }

            page != UnknownState && page != IdleState -> {
                downstream = scrollCore.connectionFor(delegate) as NestedScrollInner
                val selfConsumed = downstream.onPreScroll(consumed, velocity)

                val offset = OffsetMath.minus(velocity, selfConsumed)
                nestedConsumed = fling?.parentConnection?.onPreScroll(consumed, offset) ?: 0L

                return OffsetMath.plus(selfConsumed, nestedConsumed)
            }

            else -> {
                // Idle and unknown states report the whole delta as consumed.
                return velocity
            }
        }
    }
}
