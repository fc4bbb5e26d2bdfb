/*
 * Holds a named series of eight float attributes and two lists, compared by value across all ten
 * properties and iterated over items only. Every property is a mutable var, so equality and hash
 * follow current values, and mutating an instance already used as a set element or map key changes
 * its hash.
 */
package unnamed

/**
 * A named group of float attributes and two lists; iterating it walks [items].
 */
public class ChartSeries(
    public var name: String,
    public var startX: Float,
    public var startY: Float,
    public var endX: Float,
    public var endY: Float,
    public var pivotX: Float,
    public var pivotY: Float,
    public var angle: Float,
    public var children: List<Any?>,
    public var items: ArrayList<Any?>
) : oy3(), Iterable<Any?> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartSeries) return false

        // children and items compare by contents, so separate lists with equal elements in the
        // same order still match.
        return name == other.name
                && startX == other.startX
                && startY == other.startY
                && endX == other.endX
                && endY == other.endY
                && pivotX == other.pivotX
                && pivotY == other.pivotY
                && angle == other.angle
                && children == other.children
                && items == other.items
    }

    override fun hashCode(): Int {
        // Folds the same ten properties as equals, in declaration order, with the usual
        // multiply-by-31 step.
        var result = name.hashCode()
        result = 31 * result + startX.hashCode()
        result = 31 * result + startY.hashCode()
        result = 31 * result + endX.hashCode()
        result = 31 * result + endY.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + angle.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override operator fun iterator(): Iterator<Any?> =
        object : Iterator<Any?> {
            // Captured once, so reassigning items after creation does not change what this
            // iterator walks.
            private val itemIterator = items.iterator()

            override fun hasNext(): Boolean = itemIterator.hasNext()

            override fun next(): Any? = itemIterator.next()
        }
}
