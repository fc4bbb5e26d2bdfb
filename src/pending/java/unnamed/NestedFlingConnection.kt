/*
 * A nested scroll handler that, while enabled, passes leftover scroll and fling to the
 * ScrollController held in state.
 */
package unnamed

class NestedFlingConnection : NestedScrollHandler {

    @JvmField var enabled = false
    @JvmField var state: ScrollController? = null

    override fun afterScroll(consumed: Long, available: Long, source: Int): Long {
        if (enabled) {
            val controller = state!!
            // When the handler is disabled or the scrollable is busy, 0 is returned. Otherwise the
            // available offset is reduced to one axis, has the direction applied before and after
            // consume, and is packed back into an offset.
            if (!controller.scrollable.isBusy()) {
                return controller.toOffset(
                    controller.applyDirection(
                        controller.scrollable.consume(
                            controller.applyDirection(
                                controller.toSingleAxis(available)
                            )
                        )
                    )
                )
            }
        }
        return 0
    }

    override suspend fun afterFling(consumed: Long, available: Long): Velocity2D {
        var remaining = 0L
        if (enabled) {
            val controller = state!!
            if (!controller.locked) {
                // When locked, no fling runs and the result is available minus zero; when
                // disabled, the result is zero.
                remaining = controller.fling(available).packed
            }
            remaining = Velocity2D.minus(available, remaining)
        }
        return Velocity2D.box(remaining)
    }
}
