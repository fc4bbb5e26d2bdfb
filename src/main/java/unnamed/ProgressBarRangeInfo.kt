/*
 * Holds a progress bar's current value, its allowed float range and its step count, and compares
 * and hashes instances by all three fields. Construction rejects a NaN current value.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int
) {
    companion object {
        /**
         * Shared empty value: current 0, the single-point range 0..0 and no steps.
         */
        val DEFAULT: ProgressBarRangeInfo = ProgressBarRangeInfo(0f, 0f..0f, 0)
    }

    init {
        // A NaN current would never equal itself in equals below, so it is refused here with an
        // IllegalArgumentException.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        return steps == other.steps
    }

    /**
     * Mixes current, range and steps in that order with the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }
}
