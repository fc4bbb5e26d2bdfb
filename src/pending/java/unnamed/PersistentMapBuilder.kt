/*
 * Mutable map that edits a node tree starting from a CacheData snapshot and turns its edits back
 * into a CacheData. Writes go through HashMapNode's mutable operations, which receive the builder
 * itself. put and remove read previousValue after that call, and size changes go through
 * updateSize, which also bumps modCount. build returns the original map while root is still that
 * map's node, so an unedited builder makes no copy.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

open class PersistentMapBuilder(
    var persistentMap: CacheData,
) : AbstractMutableMap<Any?, Any?>() {
    var previousValue: Any? = null
    var modCount: Int = 0
    var ownership = EmptyMarker2(24)

    var root: HashMapNode = persistentMap.node

    final override var size: Int = persistentMap.size

    open fun build(): CacheData {
        persistentMap =
            if (root === persistentMap.node) {
                persistentMap
            } else {
                // Invalidate current map to prevent two maps sharing the same ownership.
                ownership = EmptyMarker2(24)
                CacheData(root, size)
            }

        return persistentMap
    }

    open fun snapshot(): CacheData = build()

    fun updateSize(size: Int) {
        this.size = size
        modCount++
    }

    final override fun clear() {
        root = HashMapNode.EMPTY
        updateSize(0)
    }

    /**
     * A null key hashes to 0, because Kotlin's hashCode on a null receiver returns 0.
     */
    override fun containsKey(key: Any?): Boolean = root.containsKey(key.hashCode(), 0, key)

    override fun get(key: Any?): Any? = root.get(key.hashCode(), 0, key)

    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = MapView(0).apply { builder = this@PersistentMapBuilder }

    final override val keys: MutableSet<Any?>
        get() = MapView(1).apply { builder = this@PersistentMapBuilder }

    final override val values: MutableCollection<Any?>
        get() = MapValuesView().apply { backingMap = this@PersistentMapBuilder }

    final override fun put(
        key: Any?,
        value: Any?,
    ): Any? {
        // Reset first, so a value left by an earlier call is never returned.
        previousValue = null

        root = root.mutablePut(key.hashCode(), key, value, 0, this)

        return previousValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        val otherMap =
            when (from) {
                is CacheData -> from
                is PersistentMapBuilder -> from.build()
                else -> null
            }

        if (otherMap != null) {
            val intersectionSizeDec = SizeCounter()
            intersectionSizeDec.count = 0

            val oldSize = size
            root = root.mutablePutAll(otherMap.node, 0, intersectionSizeDec, this)

            // Shared keys are counted once: 3 entries plus 4 incoming with 2 in common gives 5.
            val newSize = oldSize + otherMap.size - intersectionSizeDec.count
            // When every incoming key already existed, size and modCount stay as they are.
            if (oldSize != newSize) updateSize(newSize)
        } else {
            // Any other map falls back to AbstractMutableMap, which puts each entry in turn.
            super.putAll(from)
        }
    }

    override fun remove(key: Any?): Any? {
        previousValue = null

        // A null result is replaced by EMPTY, so root is never null.
        root = root.mutableRemove(key.hashCode(), key, 0, this) ?: HashMapNode.EMPTY

        return previousValue
    }

    final override fun remove(
        key: Any?,
        value: Any?,
    ): Boolean {
        val oldSize = size

        root = root.mutableRemoveEntry(key.hashCode(), key, value, 0, this) ?: HashMapNode.EMPTY

        // Removal is reported only through the change in size.
        return oldSize != size
    }
}
