/*
 * Modifier element that creates a FocusStateNode, delegating to a FocusTargetNode wired to its
 * onFocusStateChange. The element is a singleton with identity equality and a constant hash, and
 * update does nothing.
 */
package unnamed

object FocusNodeElement : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        val focusStateNode = FocusStateNode()
        val focusTargetNode = FocusTargetNode(
            0,
            9,
            focusStateNode::onFocusStateChange)
        focusStateNode.delegate(focusTargetNode)
        focusStateNode.focusTarget = focusTargetNode
        return focusStateNode
    }

    override fun update(node: ModifierNode) {}

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1019320052
}
