package unnamed

/**
 * Data equality compares sources in order and packages regardless of order.
 */
public data class Settings(
    val sources: List<Any>,
    val packages: Set<Any>,
    val autoSelect: Boolean,
    val lineToWord: Boolean,
)
