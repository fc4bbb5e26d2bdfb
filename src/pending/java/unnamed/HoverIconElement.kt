/*
 * A modifier element that creates a HoverIconNode for its icon, with the node's second argument
 * null. icon must be set before create, equals, update or hashCode runs.
 */
package unnamed

class HoverIconElement : ModifierElement<HoverIconNode>() {
    lateinit var icon: HoverIconType

    override fun create(): HoverIconNode {
        return HoverIconNode(icon, null)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is HoverIconElement &&
            icon == other.icon
    }

    override fun update(node: NodeRef) {
        val item = node as HoverIconNode
        val icon = this.icon
        // An unchanged icon skips both the write and the redisplay. A changed icon is shown at
        // once only while the cursor is inside the node's bounds.
        if (item.icon != icon) {
            item.icon = icon
            if (item.cursorInBounds) {
                item.displayIcon()
            }
        }
    }

    override fun hashCode(): Int {
        // The hash mixes the icon's type with a constant false hash.
        var result = icon.type
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
    }
}
