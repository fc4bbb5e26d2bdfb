/*
 * A brush-based PlaybackSource that reports the unspecified default as its colour and exposes the
 * brush and alpha as its brush and opacity. Equality and hashing both use the brush and the alpha.
 */
package unnamed

class BrushForeground(val value: BrushPainter, val alpha: Float) : PlaybackSource {
    override val color: Long
        get() = ColorDefaults.unspecified

    override val brush
        get() = value

    override val opacity: Float
        get() = alpha

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushForeground) return false
        if (value != other.value) {
            return false
        }
        // compareTo treats NaN as equal to NaN and separates 0.0 from -0.0, which matches
        // Float.hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
