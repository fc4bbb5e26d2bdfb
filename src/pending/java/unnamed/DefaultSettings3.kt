/*
 * Maps each AnimationDefaults converter to a float threshold: 1.0 for integer-based types, 0.01
 * for float, and 0.4 for offset and size.
 */
package unnamed

object DefaultSettings3 {
    /**
     * Lookups go through Map equality, so they must use these converter objects or equal ones.
     */
    @JvmField
    val thresholds: Map<Any, Any> = mapOf(
        AnimationDefaults.intConverter to 1.0f,
        AnimationDefaults.intPairConverter to 1.0f,
        AnimationDefaults.intSizeConverter to 1.0f,
        AnimationDefaults.floatConverter to 0.01f,
        AnimationDefaults.intRectConverter to 1.0f,
        AnimationDefaults.coarseOffsetConverter to 1.0f,
        AnimationDefaults.coarseSizeConverter to 1.0f,
        AnimationDefaults.offsetConverter to 0.4f,
        AnimationDefaults.sizeConverter to 0.4f
    )
}
