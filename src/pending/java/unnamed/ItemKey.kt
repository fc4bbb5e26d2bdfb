/*
 * Wraps an ItemId as a MatrixOps whose bounds is that id, with equality and hashing by the id
 * alone.
 */
package unnamed

class ItemKey(val state: ItemId) : MatrixOps(0) {

    override val bounds: ItemId
        get() = state

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
