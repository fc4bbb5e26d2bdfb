/*
 * A modifier element that creates and updates a FocusOwnerDrawNode from its state, listState and
 * background. equals and hashCode cover the same three values, so an unchanged element compares
 * equal.
 */
package unnamed

internal class PinnedHeaderCanvasElement : ModifierNodeElement() {
    lateinit var state: FlowCollector

    lateinit var listState: LyricsHolder

    var background: ColorValue? = null

    override fun createElement(): ModifierNode {
        return FocusOwnerDrawNode().apply {
            holder = state
            scope = listState
            layer = background
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinnedHeaderCanvasElement) return false

        if (state != other.state) return false
        if (listState != other.listState) return false
        if (background != other.background) return false

        return true
    }

    /**
     * On a new state, the old holder's node link is cleared and the new holder points at this
     * node, so only one holder refers to it; a relayout is then requested.
     */
    override fun updateElement(node: ModifierNode) {
        val mn = node as FocusOwnerDrawNode
        if (mn.holder !== state) {
            mn.holder.node = null
            mn.holder = state
            state.node = mn
        }
        mn.scope = listState
        mn.layer = background
        AppHelpers.requestRelayout(mn)
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + listState.hashCode()
        result = 31 * result + (background?.packedValue.hashCode())
        return result
    }

    override fun toString(): String = "PinnedHeaderCanvasElement(state=$state, listState=$listState, background=$background)"
}
