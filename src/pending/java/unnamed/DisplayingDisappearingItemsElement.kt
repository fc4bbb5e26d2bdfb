/*
 * Modifier element that creates a node bound to an animation runner and rebinds an attached node
 * when the runner changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisplayingDisappearingItemsElement(
    val animator: AnimationRunner2): ModifierNodeElement<DisplayingDisappearingItemsNode>() {

    override fun create(): DisplayingDisappearingItemsNode = DisplayingDisappearingItemsNode(animator)

    override fun update(node: DisplayingDisappearingItemsNode) {
        // Rebinding clears the old runner and unlinks it from the node, then links the new runner
        // both ways. Detached nodes keep their old runner.
        if (node.animator != animator && node.node.isAttached) {
            val previous = node.animator
            previous.clear()
            previous.displayingNode = null
            animator.displayingNode = node
            node.animator = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false

        // Equality uses animator alone.
        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
