/*
 * Aligns children on the cross axis of a vertical layout by delegating to its HorizontalBias2.
 * Instances with equal alignments compare equal.
 */
package unnamed

class VerticalCrossAxisAlignment(@JvmField var alignment: HorizontalBias2) : ComposeUtils() {

    override fun computeSpacing(totalSpace: Int, elementSize: Int, layoutDirection: LayoutDirection): Int {
        // The layout direction is ignored, so the result depends only on the two sizes.
        return alignment.align(elementSize, totalSpace)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false
        if (alignment != other.alignment) return false
        return true
    }

    override fun hashCode(): Int {
        return alignment.bias.hashCode()
    }

    override fun toString(): String {
        return "VerticalCrossAxisAlignment(vertical=$alignment)"
    }
}
