/*
 * A read-only list iterator whose IntRef cursor holds the index of the last element returned. next
 * reads index + 1, while previous reads the index and then steps back. Each move is range-checked
 * against length first, and add, remove and set always throw IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StateSubListIterator : MutableListIterator<Any?> {
    lateinit var index: Ref.IntRef
    lateinit var stateList: StateList

    override fun next(): Any? {
        val next = index.element + 1
        IndexChecks.checkRange(next, stateList.length)
        index.element = next
        return stateList.get(next)
    }

    override fun previous(): Any? {
        val current = index.element
        IndexChecks.checkRange(current, stateList.length)
        index.element = current - 1
        return stateList.get(current)
    }

    override fun hasNext() = index.element < stateList.length - 1

    override fun hasPrevious() = index.element >= 0

    override fun nextIndex() = index.element + 1

    override fun previousIndex() = index.element

    override fun add(e: Any?) { rejectModification() }

    override fun remove() { rejectModification() }

    override fun set(e: Any?) { rejectModification() }

    private fun rejectModification(): Nothing = error("Cannot modify a state list through an iterator")
}
