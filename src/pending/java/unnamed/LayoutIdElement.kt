/*
 * Modifier element that creates a LayoutIdNode with its layout id, and writes the id into an
 * existing node on update.
 */
package unnamed

private class LayoutIdElement : ModifierNodeElement<ModifierNode>() {
    /**
     * Must be assigned before any member reads it; otherwise the read throws.
     */
    lateinit var layoutId: String

    override fun createNode(): LayoutIdNode {
        return LayoutIdNode().also { it.layoutId = layoutId }
    }

    override fun updateNode(node: ModifierNode) {
        (node as LayoutIdNode).layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LayoutIdElement)
            return false
        return layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
