/*
 * A modifier element that creates a FlingBoundaryHandler node with hapticFeedbackType as its
 * direction and keeps that value in sync on update; equality and the hash use only that value.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class ScrollEndHapticElement : ModifierNodeElement<Modifier.Node>() {

    @JvmField var hapticFeedbackType = 0

    override fun create() = FlingBoundaryHandler()
        .also {

            it.direction = hapticFeedbackType
            it.startTime = BoundaryState.Idle
        }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ScrollEndHapticElement) {
                if (hapticFeedbackType == other.hapticFeedbackType) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Only direction is refreshed here; the node's startTime stays as it was, unlike in create,
     * which starts it at BoundaryState.Idle.
     */
    override fun update(node: Modifier.Node) {

        (node as FlingBoundaryHandler).direction = hapticFeedbackType
    }

    override fun hashCode(): Int = hapticFeedbackType.hashCode()

    override fun toString(): String =
        "ScrollEndHapticElement(hapticFeedbackType=" + HapticKinds.label(hapticFeedbackType) + ")"
}
