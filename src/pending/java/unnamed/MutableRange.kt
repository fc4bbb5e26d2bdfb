/*
 * Tags an item with a start position, an end position and a string tag. hashCode folds in item,
 * start and end, counting a null item as 0, and then adds the tag's hash; toString lists the item
 * first.
 */
package unnamed

data class MutableRange<T>(
    val tag: String,
    val start: Int,
    val end: Int,
    val item: T
) {

    override fun hashCode(): Int {
        val itemHash = (item?.hashCode() ?: 0) * 31
        val withStart = HashSupport.addInt(start, itemHash, 31)
        val withEnd = HashSupport.addInt(end, withStart, 31)
        return tag.hashCode() + withEnd
    }

    override fun toString(): String {
        return "MutableRange(item=$item, start=$start, end=$end, tag=$tag)"
    }
}
