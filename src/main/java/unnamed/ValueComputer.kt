/*
 * Computes one of several values from the pager state in target, choosing the branch by kind on
 * each invoke. Kind 0 is a side effect that returns Unit, kind 2 returns the page width, and the
 * other kinds return Float ratios derived from filterQuality or the animation phase. target is
 * lateinit and must be set before invoke runs.
 */
package unnamed

class ValueComputer(@JvmField val kind: Int) : Function0<Any?> {
    lateinit var target: PagerState2

    override fun invoke(): Any? {
        val settlingPhase = SettlingPhase
        var result = 0.0f
        val state = target
        when (kind) {
            0 -> {
                val pivotX = state.pivotFractionX
                // Acts only while settling with infiniteLoop null, and only when filterQuality is
                // not already pivotFractionX.
                if (state.animationSpec == settlingPhase && state.infiniteLoop == null && state.filterQuality.floatValue != pivotX) {
                    state.setVisible(pivotX)
                    state.applySnap(MathHelpers2.lerpSnap(pivotX, state.pagesScrollFraction))
                }
                return Unit
            }
            1 -> {
                val phase = state.animationSpec
                // IdlePhase keeps the initial result of 0.
                if (phase != IdlePhase) {
                    if (phase == PullingPhase) {
                        val fraction = state.currentFraction()
                        // At or below 0.6 the result stays 0; above it, fraction 0.8 gives (0.8 -
                        // 0.5) * 2 = 0.6.
                        if (fraction > 0.6f) {
                            result = (fraction - 0.5f) * 2.0f
                        }
                    } else if (phase == HoldingPhase) {
                        result = 1.0f
                    } else if (phase == settlingPhase) {
                        // Same mapping as pulling but clamped and with no threshold: 0.5 or less
                        // gives 0, 0.75 gives 0.5, 1.0 or more gives 1.
                        result = ((state.currentFraction() - 0.5f) * 2.0f).coerceIn(0.0f, 1.0f)
                    } else {
                        if (phase != ClosingPhase) {
                            // A phase other than the five compared above ends here with an
                            // exception.
                            throw NoWhenBranchMatchedException()
                        }
                        // Falls as fixedCount grows: 0.2 gives 1 - 0.39 = 0.61, and any value past
                        // about 0.513 is held at 0.
                        result = (1.0f - state.fixedCount.floatValue * 1.95f).coerceAtLeast(0.0f)
                    }
                }
                return result
            }
            2 -> return (state.pageWidth.value as Number).toFloat()
            // Divides by the larger pivot fraction, so filterQuality 0.3 with pivots 0.6 and 0.4
            // gives 0.5; a maximum of 0 or less returns 0 instead of dividing.
            3 -> return if (Math.max(state.pivotFractionX, state.pivotFractionY) > 0.0f) {
                (state.filterQuality.floatValue / Math.max(state.pivotFractionX, state.pivotFractionY)).coerceIn(0.0f, 1.0f)
            } else {
                result
            }
            4 -> return if (state.customAlignment > 0.0f) {
                (state.filterQuality.floatValue / state.customAlignment).coerceIn(0.0f, 1.0f)
            } else {
                result
            }
            else -> {
                // Divides by the smaller pivot fraction, so with two positive pivots this reaches
                // 1 no later than kind 3; when that minimum is 0 or less, any positive
                // filterQuality counts as full.
                val min = Math.min(state.pivotFractionX, state.pivotFractionY)
                val filterQuality = state.filterQuality
                if (min > 0.0f) {
                    result = (filterQuality.floatValue / min).coerceIn(0.0f, 1.0f)
                } else if (filterQuality.floatValue > 0.0f) {
                    result = 1.0f
                }
                return result
            }
        }
    }
}
