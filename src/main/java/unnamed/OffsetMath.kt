package unnamed

import androidx.compose.ui.unit.Velocity

/** Packed offset and velocity values (x in the high 32 bits, y in the low) as the Java nodes read them. */
object OffsetMath {
    /** The vertical component of a packed value. */
    @JvmStatic
    fun component(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    /** The horizontal component of a packed value. */
    @JvmStatic
    fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    /** Two components packed into one value. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** A packed value as a (boxed) Velocity, the result of a fling callback. */
    @JvmStatic
    fun of(packed: Long): Any = Velocity(xOf(packed), component(packed))

    /** The sum of two packed values, component by component. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack(xOf(a) + xOf(b), component(a) + component(b))

    /** [a] less [b], component by component. */
    @JvmStatic
    fun minus(a: Long, b: Long): Long = plus(a, pack(-xOf(b), -component(b)))
}
