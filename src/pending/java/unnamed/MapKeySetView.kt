/*
 * Key set view over a PreferenceMap: lookups and removals go to the map, adds are unsupported, and
 * iteration walks the current record's entries. retainAll writes through the snapshot system in a
 * retry loop, so a change between read and write triggers another attempt.
 */
package unnamed

class MapKeySetView<E, V>(map: PreferenceMap<E, V>) : MapKeySetBase<E, V>(map) {
    override fun addAll(elements: Collection<E>): Boolean = SpecFactory.throwUnsupported()
    override fun iterator() = SnapshotMapIterator(this.map, this.map.currentRecord().data.entries.iterator(), 1)
    override fun containsAll(elements: Collection<E>): Boolean = elements.all { this.map.containsKey(it) }
    override fun add(element: E): Boolean = SpecFactory.throwUnsupported()
    override fun remove(element: E): Boolean = this.map.remove(element) != null

    /**
     * True if any key was present and removed; absent keys are ignored.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        var modified = false
        for (element in elements) {
            if (this.map.remove(element) != null) modified = true
        }
        return modified
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var modified = false
        val elementsSet = elements.toSet()
        var prev: CacheData
        var hash: Int
        var next: CacheData
        var updated: Boolean
        do {
            // Data and modification count are read together under the lock; the count goes to
            // tryUpdate with the rebuilt data.
            synchronized(SpecFactory.monitor) {
                val firstStateRecord = SnapshotsKt.readRecord(this.map.firstRecord) as TimedCacheEntry<E, V>
                prev = firstStateRecord.data
                hash = firstStateRecord.modification
            }
            val mutable = prev.builder()
            val iterator = this.map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!elementsSet.contains(entry.key)) {
                    mutable.remove(entry.key)
                    modified = true
                }
            }
            next = mutable.build()
            // If every key is retained the rebuilt data equals the old one and nothing is written.
            if (next == prev) { return modified }
            val record = this.map.firstRecord
            val snapshot = synchronized(SnapshotsKt.syncLock) {
                val current = SnapshotsKt.activeSnapshot()
                updated = PreferenceMap.tryUpdate(this.map, SnapshotsKt.recordForWrite(record, this.map, current) as TimedCacheEntry<E, V>, hash, next)
                current
            }
            SnapshotsKt.reportWrite(snapshot, this.map)
        } while (!updated)
        return modified
    }

    override fun contains(element: E): Boolean = this.map.containsKey(element)
}
