/*
 * Builds an Android radial gradient Shader for a size packed into a Long, with x bits in the high
 * 32 and y bits in the low 32. The center, the radius and the colors are resolved against that
 * size before ShaderBridge creates the shader.
 */
package unnamed

import android.graphics.Shader

class RadialGradientShader(
    val colors: List<ColorValue>,
    stops: ArrayList<Float>?,
    val center: Long,
    val radius: Float
) : BrushPainter() {
    val stops: List<Float>? = stops

    override fun createShader(size: Long): Shader {
        val offset = this.center
        val x: Float
        val y: Float
        // An unspecified center falls back to the center of the given size
        if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            val center = LyricScrollHelp.centerOf(size)
            x = Float.fromBits((center shr 32).toInt())
            y = Float.fromBits((center and 4294967295L).toInt())
        } else {
            val xBits = Float.fromBits((offset shr 32).toInt())
            // An infinite x is replaced by the size's width. For example, a center of (+Inf, 10)
            // on a 200x100 size becomes (200, 10).
            x = Float.fromBits(if (xBits == Float.POSITIVE_INFINITY) (size shr 32).toInt() else (offset shr 32).toInt())
            val yBits = Float.fromBits((offset and 4294967295L).toInt())
            y = Float.fromBits(if (yBits == Float.POSITIVE_INFINITY) (size and 4294967295L).toInt() else (offset and 4294967295L).toInt())
        }
        // Repacks x and y into one Long with the same high/low layout.
        val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        // An infinite radius means half of OffsetUtils.minDimension(size).
        val radius = if (this.radius == Float.POSITIVE_INFINITY) {
            OffsetUtils.minDimension(size) / 2.0f
        } else {
            this.radius
        }
        val colors = this.colors
        val stops = this.stops
        // The colors and stops are checked before any array is built from them.
        Require.checkColorStops(colors, stops)
        val size = colors.size
        val longs = LongArray(size)
        for (i in 0 until size) {
            longs[i] = ColorConversions.normalizeColor(colors[i].packedValue)
        }
        // The final 0 matches the tile mode index that toString names.
        return ShaderBridge.impl.createRadialGradient(center, radius, longs, stops?.toFloatArray(), 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadialGradientShader) return false
        if (this.colors != other.colors) return false
        if (this.stops != other.stops) return false
        if (!PackedOffset.areEqual(this.center, other.center)) return false
        if (this.radius != other.radius) return false
        return true
    }

    override fun hashCode(): Int {
        val i = colors.hashCode() * 31
        val i1 = (i + (stops?.hashCode() ?: 0)) * 31
        // Follows the same multiply-by-31 chain as equals' field order.
        val withCenter = HashCombiner.combineLong(center, i1, 31)
        val withRadius = InlineHelpers.hashFloatCombine(radius, withCenter, 31)
        return 0.hashCode() + withRadius
    }


    override fun toString(): String {
        // Center is omitted from the text when it is the unspecified sentinel.
        val c = if ((center and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            "center=${PackedOffset.describe(center)}, "
        } else {
            ""
        }
        val intBits = java.lang.Float.floatToRawIntBits(radius) and 0x7fffffff
        // The absolute bits are below the infinity pattern only for finite radii, so an infinite
        // or NaN radius is left out.
        return "RadialGradient(colors=$colors, stops=$stops, ${c}${(if (intBits < 2139095040) "radius=$radius, " else "")}tileMode=${TileModes.tileModeName(0)})"
    }
}
