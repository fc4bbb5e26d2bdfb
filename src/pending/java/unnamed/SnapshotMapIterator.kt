/*
 * Iterates a StateMap through a delegate entry iterator. Type 0 yields MapEntryHolder objects
 * linked back to this iterator, type 1 yields keys, and any other type yields values. The iterator
 * keeps one entry of lookahead in nextEntry, filled by init, so hasNext is a null check. Every
 * path through next leaves the returned entry in currentEntry.
 */
package unnamed

import java.util.ConcurrentModificationException

class SnapshotMapIterator(
    val parentIterator: StateMap<Any?, Any?>,
    val delegateIterator: Iterator<Map.Entry<Any?, Any?>>,
    val type: Int,
) : MutableIterator<Any?> {
    var currentEntry: Map.Entry<Any?, Any?>? = null
    var nextEntry: Map.Entry<Any?, Any?>? = null
    var expectedModCount = parentIterator.stateRecord().modCount

    init {
        advance()
    }

    fun advance() {
        this.currentEntry = nextEntry
        this.nextEntry = if (this.delegateIterator.hasNext()) this.delegateIterator.next() else null
    }

    override fun hasNext(): Boolean = nextEntry != null

    override fun next(): Any? {
        return when (type) {
            0 -> {
                advance()
                val entry = currentEntry ?: throw IllegalStateException()
                MapEntryHolder().apply {
                    this.iterator = this@SnapshotMapIterator
                    this.key = entry.key
                    this.value = entry.value
                }
            }
            1 -> {
                val entry = nextEntry ?: throw IllegalStateException()
                advance()
                entry.key
            }
            else -> {
                val entry = nextEntry ?: throw IllegalStateException()
                advance()
                entry.value
            }
        }
    }

    override fun remove() {
        val record = parentIterator.stateRecord()
        if (record.modCount != expectedModCount) throw ConcurrentModificationException()
        // A second remove without an intervening next throws here, because currentEntry is
        // cleared; expectedModCount is then re-read so that this iterator's own removal is not
        // treated as a concurrent change.
        val entry = currentEntry ?: throw IllegalStateException()
        parentIterator.remove(entry.key)
        currentEntry = null
        expectedModCount = parentIterator.stateRecord().modCount
    }
}
