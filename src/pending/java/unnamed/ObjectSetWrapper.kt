/*
 * Adapts an element table to MutableSet: queries, equality and hashing read readTable, while every
 * change goes through table, so both must be assigned before first use. Bulk changes report
 * success by comparing the table size before and after. retainAll walks the metadata words
 * directly, eight tag bytes each, removing occupied slots whose element is absent from the given
 * collection. Iteration is produced lazily by a sequence block bound to this set.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.sequences.SequenceScope

class ObjectSetWrapper : MutableSet<Any> {
    lateinit var readTable: ElementTable
    lateinit var table: ElementTable

    override fun add(element: Any): Boolean = table.add(element)

    /**
     * Returns true only if the size changed; elements already present add nothing.
     */
    override fun addAll(elements: Collection<Any>): Boolean {
        val table = table
        val originalSize = table.size
        for (element in elements) {
            table.insert(element)
        }
        return originalSize != table.size
    }

    override fun clear() {
        table.clear()
    }

    override fun contains(element: Any): Boolean = readTable.contains(element)

    override fun containsAll(elements: Collection<Any>): Boolean {
        for (element in elements) {
            if (!readTable.contains(element)) return false
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact class, so another kind of set with the same elements never compares
        // equal.
        if (other == null || other.javaClass != ObjectSetWrapper::class.java) {
            return false
        }
        return readTable == (other as ObjectSetWrapper).readTable
    }

    override fun hashCode(): Int = readTable.hashCode()

    override fun isEmpty(): Boolean = readTable.isEmpty()

    /**
     * The iterator starts at index -1 and pulls elements from the sequence block.
     */
    override fun iterator(): MutableIterator<Any> {
        val setIterator = SetIterator(1)
        setIterator.owner = this
        setIterator.index = -1
        setIterator.source = kotlin.sequences.iterator(
            SetIterationBlock(this, setIterator, null) as suspend SequenceScope<Any>.() -> Unit
        )
        // Keeps the writes above from being reordered after the iterator is handed out.
        VarHandle.storeStoreFence()
        return setIterator
    }

    override fun remove(element: Any): Boolean = table.remove(element)

    override fun removeAll(elements: Collection<Any>): Boolean {
        val table = table
        val originalSize = table.size
        for (element in elements) {
            table.delete(element)
        }
        return originalSize != table.size
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        val table = table
        val keys = table.elements
        val originalSize = table.size
        val tags = table.metadata
        // With fewer than two metadata words stopAt is negative and nothing is scanned.
        val stopAt = tags.size - 2
        if (stopAt >= 0) {
            var base = 0
            while (true) {
                val word = tags[base]
                // Skip metadata words whose eight slots are all empty or deleted.
                if (word and (word.inv() shl 7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 while base is below stopAt; at base equal to stopAt the shifted sign
                    // bit is 1, giving 7, so the last word is scanned only through its seventh
                    // slot.
                    val elementCount = 8 - ((base - stopAt).inv() ushr 31)
                    var slot = 0
                    repeat(elementCount) {
                        // A tag byte below 0x80 marks an occupied slot.
                        if (word shr (slot shl 3) and 255L < 128L) {
                            // Eight slots per word: base 2, slot 3 gives index 19.
                            val j = (base shl 3) + slot
                            if (keys[j] !in elements) {
                                table.removeAt(j)
                            }
                        }
                        slot++
                    }
                    // Only the last word yields fewer than eight, so a short count ends the scan.
                    if (elementCount != 8) break
                }
                if (base == stopAt) break
                base++
            }
        }
        return originalSize != table.size
    }

    override val size: Int
        get() = readTable.size

    override fun toString(): String = readTable.toString()
}
