package unnamed

internal class OverscrollElement(
    val isVertical: Boolean,
    val nestedScrollToParent: Boolean
) : ky1<OverscrollNode>() {
    override fun d(): OverscrollNode {
        return OverscrollNode(isVertical, nestedScrollToParent).apply {
            nestedScrollChain = NestedScrollChain()
            springAnimator = SpringAnimator()
            stretchFactor = 1f
            // The gesture handler's owner is the node being created here.
            b1(sl3.a(GestureHandler(3).also { it.owner = this }))
        }
    }

    /**
     * Equality and hash cover exactly the two flags; keep both in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollElement) return false

        if (isVertical != other.isVertical) return false
        if (nestedScrollToParent != other.nestedScrollToParent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isVertical.hashCode()
        result = 31 * result + nestedScrollToParent.hashCode()
        return result
    }

    override fun f(node: OverscrollNode) {
        node.nestedScrollToParent = nestedScrollToParent
        // Compared before isVertical is overwritten; afterwards it would always be false.
        val needRest = node.isVertical != isVertical
        node.isVertical = isVertical

        // Only a node with q set is reset, and only when the orientation actually changed.
        if (node.q && needRest) {
            node.reset()
        }

        bd0.h(node).X(false)
    }

    override fun toString(): String =
        "OverscrollElement(" +
                "isVertical=$isVertical, nestedScrollToParent=$nestedScrollToParent" +
                ")"
}
