package unnamed

/**
 * Scrolls the node of [dock] vertically by the given delta through its scroll-by action,
 * honouring reversed scrolling, and returns the vertical amount that was consumed.
 */
class ScaledFloatLambda(private val dock: ScrollDock) : suspend (Float) -> Float {

    override suspend fun invoke(delta: Float): Float {
        val node = dock.node
        @Suppress("UNCHECKED_CAST")
        val scrollBy = node.config.values.getOrNull(SemanticsActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
            ?: throw ThrowHelpers.exception("Required value was null.")

        val reversed = (node.config.get(SemanticsPropertyKeys.verticalAxisRange) as AxisRange).reverseScrolling
        // The delta is negated for reversed scrolling and the consumed amount negated back, so
        // callers always see unreversed values.
        val scrolled = if (reversed) -delta else delta
        // Pack (0, scrolled) into a single long: x in the high bits, y in the low bits.
        val result = scrollBy(
            PackedOffset.of(
                (0f.toRawBits().toLong() shl 32) or (scrolled.toRawBits().toLong() and 0xFFFFFFFFL)
            )
        )
        // Only y, the low 32 bits, is read back; horizontal consumption is ignored.
        val packedValue = result.packedValue
        return if (reversed) {
            -Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        } else {
            Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }
    }
}
