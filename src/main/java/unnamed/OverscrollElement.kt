/*
 * Compose modifier element for an overscroll node. create builds the node with a nested scroll
 * dispatcher, a spring animator and a pointer input handler aimed back at the node. update copies
 * the two flags onto an existing node. equals and hashCode use only the two flags, so Compose
 * calls update only when a flag differs from the previous element.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidatePlacement

/** miuix's overscroll modifier element: its callers build it with no arguments and set the two flags. */
class OverscrollElement : ModifierNodeElement<OverscrollNode>() {
    @JvmField var isVertical = false
    @JvmField var nestedScrollToParent = false

    override fun create(): OverscrollNode {
        return OverscrollNode(isVertical, nestedScrollToParent).apply {
            nestedScrollChain = NestedScrollDispatcher()
            springAnimator = SpringAnimator()
            stretchFactor = 1f
            // The gesture handler is given the new node as its target before being delegated to.
            delegateNode(SuspendingPointerInputModifierNode(GestureHandler(3).also { it.target = this }))
        }
    }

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

    override fun update(node: OverscrollNode) {
        node.nestedScrollToParent = nestedScrollToParent
        val needRest = node.isVertical != isVertical
        node.isVertical = isVertical

        // Only an attached node is reset, and only when the orientation actually changed.
        if (node.isAttached && needRest) {
            node.reset()
        }

        // Placement is invalidated on every update, including when only nestedScrollToParent
        // changed.
        node.invalidatePlacement()
    }

    override fun toString(): String =
        "OverscrollElement(" +
                "isVertical=$isVertical, nestedScrollToParent=$nestedScrollToParent" +
                ")"
}
