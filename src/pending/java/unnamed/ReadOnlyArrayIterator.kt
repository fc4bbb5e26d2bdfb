/*
 * Base iterator over the first size slots of a shared array; reset points it at a new array and
 * start index.
 */
package unnamed

abstract class ReadOnlyArrayIterator<T>: Iterator<T> {
    var index = 0
    var size = 0
    var buffer: Array<Any?> = HashMapNode.EMPTY.buffer

    fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    override fun hasNext(): Boolean = index < size
}
