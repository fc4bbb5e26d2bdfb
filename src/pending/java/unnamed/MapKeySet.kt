/*
 * Read-only view of a CacheData map's keys. Size and membership delegate to the map, and iteration
 * starts at first and steps through the map.
 */
package unnamed

class MapKeySet(
    @JvmField val first: Any?,
    @JvmField val last: Any?,
    @JvmField val map: CacheData,
) : AbstractSet<Any?>(), PersistentSetLike {
    override fun iterator(): Iterator<Any?> = MapKeySetIterator().apply {
        nextKey = first
        this.map = this@MapKeySet.map
    }

    override val size: Int
        get() = map.size

    override fun contains(element: Any?) = map.containsKey(element)

    companion object {
        @JvmField
        val EMPTY = MapKeySet(ChainEnd.MARKER, ChainEnd.MARKER, CacheData.EMPTY)
    }
}
