/*
 * Builds and refreshes a PointerInputNode from three settings. create gives the values to a new
 * node, and update overwrites them on an existing node.
 */
package unnamed

private class PointerInputElement(
    val pointerInput: PointerInput,
    val shouldAwaitPointerEventScope: Boolean,
    val awaitPointerEventScope: (Any?, Any?) -> Any?,
    val keys: Any
) : ConsistentModifierElement<PointerInputNode>() {

    /**
     * keys are never copied to the node. They count only in equality and hashing.
     */
    override fun create(): PointerInputNode {
        val node = PointerInputNode()
        node.pointerInput = pointerInput
        node.shouldAwaitPointerEventScope = shouldAwaitPointerEventScope
        node.awaitPointerEventScope = awaitPointerEventScope
        return node
    }

    override fun update(node: PointerInputNode) {
        node.pointerInput = pointerInput
        node.shouldAwaitPointerEventScope = shouldAwaitPointerEventScope
        node.awaitPointerEventScope = awaitPointerEventScope
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false
        // The block is not compared; update() always copies the current one to the node.
        return pointerInput === other.pointerInput &&
                shouldAwaitPointerEventScope == other.shouldAwaitPointerEventScope &&
                keys == other.keys
    }

    /**
     * Because equal elements share the same pointerInput instance, hashing pointerInput with
     * hashCode stays consistent with the identity check in equals.
     */
    override fun hashCode(): Int {
        var result = pointerInput.hashCode()
        result = 31 * result + shouldAwaitPointerEventScope.hashCode()
        result = 31 * result + keys.hashCode()
        return result
    }
}
