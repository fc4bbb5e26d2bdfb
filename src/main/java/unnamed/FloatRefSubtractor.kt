/*
 * Subtracts each incoming delta from a shared float reference and passes the new total to the
 * consumer. Both lateinit fields must be set before the first call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatRefSubtractor(val kind: Int) : (Float) -> Unit {
    /**
     * Shared total. Each call lowers it in place, so every holder of the same reference sees the
     * running result, e.g. 10 after deltas 3 and -1 becomes 8.
     */
    lateinit var sum: Ref.FloatRef
    lateinit var consumer: (Float) -> Unit

    override fun invoke(delta: Float) {
        when (kind) {
            0 -> {
                sum.element -= delta
                consumer(sum.element)
            }
            else -> {
                sum.element -= delta
                consumer(sum.element)
            }
        }
    }
}
