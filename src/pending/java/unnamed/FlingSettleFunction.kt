/*
 * Runs once per animation frame while a list settles towards `$snapIndex`. While the target is off
 * screen, it scrolls by this frame's clamped step and tracks progress in the shared refs. It
 * cancels the frame when the scroller stops consuming or the value passes its bound. On an
 * overshoot it snaps exactly onto the target; once the target is visible, it leaves by throwing.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlingSettleFunction(
    private val `$this_settle`: ScrollCalculator,
    private val `$currentVelocity`: Float,
    private val `$remainingDistancePx`: Float,
    private val `$previousValue`: Ref.FloatRef,
    private val `$isOverscrollHandledOut`: Ref.BooleanRef,
    private val `$hasSnapCompletedOut`: Boolean,
    private val `$snapDelta`: Int,
    private val `$settleCount`: Ref.IntRef,
    private val `$snapIndex`: Int,
    private val `$itemSettleOffset`: Int,
    private val `$settleApproachVelocityPx`: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>
) : Function1<Frame, Unit> {
    override fun invoke(frame: Frame) {
        val currentVelocity: Float
        // The step below is taken only while the target item is still off screen.
        if (!ScrollAnimator2.isItemVisible(`$this_settle`, `$snapIndex`)) {
            // Clamp the animated value so it never passes the target
            val direction: Float
            if (`$currentVelocity` > 0.0f) {
                direction = minOf(
                    frame.valueState.value,
                    `$currentVelocity`
                )
            } else {
                direction = maxOf(
                    frame.valueState.value,
                    `$currentVelocity`
                )
            }
            // With `$currentVelocity` 300, a frame value of 320 clamps to 300; if `$previousValue`
            // holds 250, this frame asks the scroller for 50.
            currentVelocity = direction - `$previousValue`.element
            val consumedDelta = `$this_settle`.convert(currentVelocity)
            val consumedTo = ScrollAnimator2.isItemVisible(`$this_settle`, `$snapIndex`) || ScrollAnimator2.isOvershot(`$hasSnapCompletedOut`, `$this_settle`, `$snapIndex`, `$snapDelta`)
            if (!consumedTo) {
                // The scroller consumed less than asked, so it cannot move further this way; the
                // animation stops and the shared flag is cleared.
                if (currentVelocity != consumedDelta) {
                    frame.cancel()
                    `$isOverscrollHandledOut`.element = false
                    return
                } else {
                    `$previousValue`.element += (currentVelocity)
                }
                // The flag picks the direction: when false, the lower bound and the leading-space
                // check below apply; when true, the upper bound and the last-index check apply.
                if (!`$hasSnapCompletedOut`) {
                    val velocityThreshold = `$remainingDistancePx`
                    if (frame.valueState.value < -(velocityThreshold)) {
                        frame.cancel()
                    }
                } else {
                    val velocityThreshold = `$remainingDistancePx`
                    if (frame.valueState.value > velocityThreshold) {
                        frame.cancel()
                    }
                }
                // After a few passes, jump closer to the target instead of scrolling all the way
                if (!`$hasSnapCompletedOut`) {
                    // With settleCount 2, leading space 20, `$snapIndex` 5 and offset 3, the gap
                    // is 15, which is over 3, so the list jumps to index 8.
                    if (`$settleCount`.element >= 2 && `$this_settle`.getLeadingSpace() - `$snapIndex` > `$itemSettleOffset`) {
                        `$this_settle`.scrollTo(`$snapIndex` + `$itemSettleOffset`, 0)
                    }
                } else {
                    if (`$settleCount`.element >= 2 && `$snapIndex` - `$this_settle`.getLastIndex() > `$itemSettleOffset`) {
                        `$this_settle`.scrollTo(`$snapIndex` - `$itemSettleOffset`, 0)
                    }
                }
            }
        }
        // This check runs every frame, even when the step above was skipped, and lands exactly on
        // the target index and offset.
        if (ScrollAnimator2.isOvershot(`$hasSnapCompletedOut`, `$this_settle`, `$snapIndex`, `$snapDelta`)) {
            `$this_settle`.scrollTo(`$snapIndex`, `$snapDelta`)
            `$isOverscrollHandledOut`.element = false
            frame.cancel()
            return
        }
        if (ScrollAnimator2.isItemVisible(`$this_settle`, `$snapIndex`)) {
            // Visibility is reported by throwing, which carries the target's offset and the
            // current animation state out of the frame loop.
            throw ScrollIndexException(`$this_settle`.offsetForItem(`$snapIndex`), `$settleApproachVelocityPx`.element)
        }
    }
}
