/*
 * Routes nested scroll and fling amounts into the slider of the ModelState in config, which must
 * be set before any call. Offsets arrive as longs whose low 32 bits hold a float, and results go
 * back in the same packed form, with 0L meaning nothing was used.
 */
package unnamed

internal class NestedFlingHandler : FlingHandler {
    lateinit var config: ModelState

    /**
     * Adds the velocity's float to lowerRange. It then moves the slider by that float when either
     * value is negative, otherwise by the consumed float when that is positive, and returns the
     * change actually applied. For example, with the value at 10 and a velocity float of -3,
     * setValue gets 7, and if the value ends at 7 the result's low float is -3.
     */
    override fun postFling(velocity: Long, consumed: Long, axis: Int): Long {
        val c = config
        val a = c.slider
        if (c.enabled()) {
            val b = a.lowerRange
            val g = b.floatValue
            val i1 = (velocity and 0xffffffffL).toInt()
            b.floatValue = Float.fromBits(i1) + g
            val i2 = (consumed and 0xffffffffL).toInt()
            if (Float.fromBits(i2) < 0.0F || Float.fromBits(i1) < 0.0F) {
                val g1 = a.valueState.floatValue
                val g2 = a.valueState.floatValue
                a.setValue(Float.fromBits(i1) + g2)
                val f = a.valueState.floatValue - g1
                val l2 = (f.toRawBits().toLong() and 0xffffffffL) or (0.0F.toRawBits().toLong() shl 32)
                return l2
            }
            if (Float.fromBits(i2) > 0.0F) {
                val g1 = a.valueState.floatValue
                val g2 = a.valueState.floatValue
                a.setValue(Float.fromBits(i2) + g2)
                val f = a.valueState.floatValue - g1
                return (0.0F.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
            }
        }
        return 0L
    }

    override suspend fun animateFling(offset: Long, velocity: Long): Long {
        val c1 = config
        val a = c1.slider
        if (OffsetMath.component(velocity) > 0.0F) {
            a.lowerRange.floatValue = 0.0F
        }
        val c = 0L
        return OffsetMath.plus(c, Chip.fling(a, OffsetMath.component(velocity), c1.style, c1.spring))
    }

    /**
     * Only non-positive deltas move the slider, and the delta is reported as used only when the
     * value really changed.
     */
    override fun applyScroll(axis: Int, delta: Long): Long {
        val c = config
        val a = c.slider
        if (c.enabled()) {
            val i1 = (delta and 0xffffffffL).toInt()
            if (!(Float.fromBits(i1) > 0.0F)) {
                val g = a.valueState.floatValue
                val g1 = a.valueState.floatValue
                a.setValue(g1 + Float.fromBits(i1))
                if (g != a.valueState.floatValue) {
                    return PackedOffsets.copy(delta, 0.0F, 2)
                }
            }
        }
        return 0L
    }
}
