/*
 * Places children one after another with a fixed gap, clamping positions and gaps so items stay
 * within totalSize. It then shifts the group by the optional alignment when space is left over.
 * Packing runs from the end only when reversed is set and the direction is Rtl; otherwise it runs
 * from the start.
 */
package unnamed

class SpacedArrangement(
    private val spacing: Float,
    private val reversed: Boolean,
    private val alignment: Preconditions2?
) : HorizontalArrangement, HorizontalArrangementSpaced {

    override fun getSpacing(): Float    = spacing

    override fun arrange(
        density: DensityScope2,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        positions: IntArray
    ) {
        // Empty input leaves positions untouched and skips alignment.
        if (sizes.isEmpty()) return

        var extraSpace = totalSize
        val spacingSize = density.roundToPx(spacing)
        val rtl = reversed && layoutDirection == LayoutDirection.Rtl

        if (rtl) {
            // Items are laid out from the end towards the start
            var end = totalSize
            var lastSpacing = 0
            sizes.forEachIndexed { index, size ->
                positions[index] = maxOf(0, end - size)
                lastSpacing = minOf(spacingSize, positions[index])
                end = positions[index] - lastSpacing
            }
            // With totalSize 100, sizes 20 and 30, and spacing 10, the positions are 80 and 40 and
            // end falls to 30; adding back the last gap leaves 40 free at the start.
            extraSpace = end + lastSpacing
        } else {
            var end = 0
            var lastSpacing = 0
            sizes.forEachIndexed { index, size ->
                positions[index] = minOf(end, totalSize - size)
                lastSpacing = minOf(spacingSize, totalSize - positions[index] - size)
                end = positions[index] + size + lastSpacing
            }
            // Using the same numbers from the start, the positions are 0 and 30 and end reaches
            // 70; dropping the trailing gap leaves 100 - 60 = 40.
            extraSpace = totalSize - (end - lastSpacing)
        }

        if (alignment != null && extraSpace > 0) {
            // The alignment places the group within the leftover space. The reversed Rtl pass
            // already packed the items at the end, so the offset is taken relative to that.
            var offset = alignment.align(extraSpace, layoutDirection)
            if (rtl) {
                offset -= extraSpace
            }
            if (offset != 0) {
                for (i in positions.indices) {
                    positions[i] += offset
                }
            }
        }
    }

    override fun arrangeLtr(
        density: DensityScope2,
        totalSize: Int,
        sizes: IntArray,
        positions: IntArray
    ) {
        // The direction is always Ltr here, so the end-first packing never applies.
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, positions)
    }

    override fun hashCode(): Int {
        var result = spacing.hashCode()
        result = 31 * result + reversed.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedArrangement) return false
        return Dp.isEqual(spacing, other.spacing) &&
                reversed == other.reversed &&
                alignment == other.alignment
    }

    override fun toString(): String {
        return (if (reversed) "" else "Absolute") +
                "Arrangement#spacedAligned(" +
                Dp.formatValue(spacing) +
                ", " +
                this.alignment +
                ')'
    }
}
