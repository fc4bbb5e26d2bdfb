package unnamed

/** Offsets packed in a long (x in the high 32 bits, y in the low) as NestedFlingHandler reads them. */
object PackedOffsets {
    /** Offset.copy in the form R8 left it: x replaced unless bit 0 of [defaults] is set; y kept. */
    @JvmStatic
    fun copy(packed: Long, x: Float, defaults: Int): Long {
        val newX = if (defaults and 1 != 0) Float.fromBits((packed ushr 32).toInt()) else x
        return (newX.toRawBits().toLong() shl 32) or (packed and 0xffffffffL)
    }
}
