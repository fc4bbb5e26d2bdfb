/*
 * Holds an iteration position over an owner item. The length is copied once from the owner's count
 * at construction, and the index starts at 0.
 */
package unnamed

class ReadOnlyIterator(
    @JvmField val owner: DrawableItem,
    @JvmField val minCount: Int,
    dv: SecondaryLayout,
    @JvmField val prefetchCount: TextDrawer,
) : Iterator<Any> {
    @JvmField
    var index: Int = 0

    @JvmField
    val length: Int = owner.count

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any {
        throw NullPointerException()
    }
}
