/*
 * Element that creates a `FunctionNode` holding the `create` function and copies that function
 * onto an existing node when updating it.
 */
package unnamed

internal class FunctionNodeElement : ky1<FunctionNode>() {
    var create: Function1<*, *>? = null

    override fun d(): FunctionNode {
        val block = this.create
        val node = FunctionNode()
        node.block = block
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? FunctionNodeElement ?: return false
        // Equality is by reference, so two separate lambdas with the same code count as different
        // elements.
        return create === element.create
    }

    override fun hashCode(): Int = create!!.hashCode()

    override fun f(node: FunctionNode) {
        node.block = this.create
    }

}
