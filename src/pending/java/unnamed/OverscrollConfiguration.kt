/*
 * Holds an overscroll glow colour and a draw padding, with equality based on both fields.
 */
package unnamed

class OverscrollConfiguration {
    var glowColor: Long = 0L
    lateinit var drawPadding: OverscrollPadding

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // An exact class match is required, so an instance of a subclass is never equal to
            // this one.
            other?.javaClass != OverscrollConfiguration::class.java -> return false
            else -> {
                other as OverscrollConfiguration
                val int = ColorValue.ZERO_INT
                if (glowColor == other.glowColor) {
                    return drawPadding == other.drawPadding
                }
                return false
            }
        }
    }

    override fun hashCode(): Int {
        val int = ColorValue.ZERO_INT
        // Uses the same two fields as equals, so equal objects always get equal hashes.
        return glowColor.hashCode() * 31 + drawPadding.hashCode()
    }

    override fun toString(): String {
        // The colour is printed through ColorValue.colorToString rather than as the raw Long.
        return "OverscrollConfiguration(glowColor=${ColorValue.colorToString(glowColor)}, drawPadding=$drawPadding)"
    }
}
