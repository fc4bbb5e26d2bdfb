package unnamed

/** compose-ui-text's TextRange statics under the name the first commit's Java calls them by. */
object TextRange {
    /** A packed range (start in the high 32 bits, end in the low) as a (boxed) TextRange. */
    @JvmStatic
    fun of(packed: Long): Any = androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt())
}
