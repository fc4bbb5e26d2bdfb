/*
 * Modifier element holding one key: create builds a node with it, update passes the current key to
 * an existing node, and equality and hashing follow the key, with a null key hashing to 0.
 */
package unnamed

internal class ValueHolderElement : ModifierElement() {
    @JvmField
    var key: FlowCollector? = null

    override fun create(): ElementNode {
        return ValueHolderNode(key, 1, null)
    }

    override fun update(node: ElementNode) {
        (node as ValueHolderNode).setKey(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolderElement) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
