/*
 * Carries a float and a tag into a ValueModifierNode, copying both when the node is created and
 * again on each update.
 */
package unnamed

private class ValueModifierElement : ConsistentModifierElement<ValueModifierNode>() {
    var value: Float = 0f
    var tag: Any? = null

    override fun create(): ValueModifierNode {
        val value = this.value
        val tag = this.tag
        val node = ValueModifierNode()
        node.value = value
        node.tag = tag
        return node
    }

    /**
     * The Float comparison follows IEEE rules, so NaN values are never equal and 0.0 equals -0.0.
     */
    override fun equals(other: Any?): Boolean =
        other is ValueModifierElement && other.value == value && other.tag == tag

    override fun update(node: ValueModifierNode) {
        node.value = value
        node.tag = tag
    }

    /**
     * The float hash times 31 plus the tag hash, with 0 used for a null tag.
     */
    override fun hashCode(): Int = value.hashCode() * 31 + (tag?.hashCode() ?: 0)
}
