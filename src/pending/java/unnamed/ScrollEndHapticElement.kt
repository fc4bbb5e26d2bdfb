package unnamed

/**
 * Node element for FlingBoundaryHandler. Two elements are equal when their haptic types match.
 */
internal class ScrollEndHapticElement : NodeElement() {

    @JvmField var hapticFeedbackType = 0

    override fun create() = FlingBoundaryHandler()
        .also {

            it.boundaryOffset = hapticFeedbackType
            it.boundaryState = BoundaryState.Idle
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
     * Reuses the node and pushes only the new type. boundaryState is left unchanged.
     */
    override fun update(node: UiNode) {

        (node as FlingBoundaryHandler).boundaryOffset = hapticFeedbackType
    }

    override fun hashCode(): Int = hapticFeedbackType.hashCode()

    override fun toString(): String =
        TextJoin.join("ScrollEndHapticElement(hapticFeedbackType=", HapticKinds.label(hapticFeedbackType), ")")
}
