/*
 * Ranks colors that share the input's chroma and tone by a warm-to-cold score. buildSpectrum makes
 * 361 hue samples, getTemperatures scores those plus the input, getSortedColors orders them by
 * score, and computeFraction places a color between the extremes. Each result is computed on its
 * first call and cached in a nullable field.
 */
package unnamed

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow

class TemperatureCache(val input: Hct) {
    var complement: Hct? = null
    private var sortedColors: List<Hct>? = null
    private var spectrum: List<Hct>? = null
    private var temperatures: HashMap<Hct, Double>? = null

    fun buildSpectrum(): List<Hct> {
        val spectrum = spectrum
        if (spectrum != null) {
            return spectrum
        }
        var hue = 0.0
        val colors = ArrayList<Hct>()
        // The loop is inclusive: hues 0.0, 1.0 … 360.0 give 361 entries, so hue 0 and hue 360 are
        // both present.
        while (hue <= 360.0) {
            colors.add(
                hctFromHueChromaTone(
                    hue,
                    this.input.chroma,
                    this.input.tone
                )
            )
            hue += 1.0
        }
        // Flattening a one-element list copies colors into a new list, which becomes the cached
        // spectrum.
        val hues: List<Hct> = listOf(colors).flatten()
        this.spectrum = hues
        return hues
    }

    fun getSortedColors(): List<Hct> {
        val sortedColors = sortedColors
        if (sortedColors != null) {
            return sortedColors
        }
        val colors = buildSpectrum().toMutableList()
        colors.add(this.input)
        // Coldest first, warmest last
        colors.sortWith { left, right -> compareValues(getTemperatures()[left], getTemperatures()[right]) }
        this.sortedColors = colors
        return colors
    }

    fun first(): Hct {
        return getSortedColors().first()
    }

    fun last(): Hct {
        return getSortedColors().last()
    }

    fun getTemperatures(): Map<Hct, Double> {
        val temperatures = temperatures
        if (temperatures != null) {
            return temperatures
        }
        val colors = buildSpectrum().toMutableList()
        colors.add(this.input)
        val temperatureMap = HashMap<Hct, Double>()
        for (color in colors) {
            // Unpacks the red, green and blue bytes from argb, taken from bits 16–23, 8–15 and
            // 0–7.
            val red: Double = AppVersionConstants.linearized(color.argb shr 16 and 255)
            val green: Double = AppVersionConstants.linearized(color.argb shr 8 and 255)
            val blue: Double = AppVersionConstants.linearized(color.argb and 255)
            val xRow = AppVersionConstants.RGB_TO_XYZ[0]
            val x =
                (xRow[0] * red) + (xRow[1] * green) + (xRow[2] * blue)
            val yRow = AppVersionConstants.RGB_TO_XYZ[1]
            val y =
                (yRow[0] * red) + (yRow[1] * green) + (yRow[2] * blue)
            val zRow = AppVersionConstants.RGB_TO_XYZ[2]
            val z =
                (zRow[0] * red) + (zRow[1] * green) + (zRow[2] * blue)
            val whitePoint = AppVersionConstants.WHITE_RGB
            val fx: Double = AppVersionConstants.labCurve(x / whitePoint[0])
            val fy: Double = AppVersionConstants.labCurve(y / whitePoint[1])
            val lightness: Double = 116.0 * fy - 16.0
            val labA: Double = (fx - fy) * 500.0
            val labB: Double = (fy - AppVersionConstants.labCurve(z / whitePoint[2])) * 200.0
            // atan2 returns radians; multiplying by 180/π gives degrees, and the branch below maps
            // negative angles into 0..360.
            val angle = (atan2(labB, labA) * 57.29577951308232) % 360.0
            val hue: Double =
                if (angle < 0.0) {
                    (angle + 360.0)
                } else {
                    angle
                }
            // This chroma is the length of the (labA, labB) vector, raised to 1.07 and scaled by
            // 0.02, and is separate from input.chroma.
            val chroma: Double = hypot(labA, labB).pow(1.07) * 0.02
            val shifted = (hue - 50.0) % 360.0
            val shiftedHue: Double =
                if (shifted < 0.0) {
                    (shifted + 360.0)
                } else {
                    shifted
                }
            // The score peaks at hue 50 and is lowest at hue 230. For example, hue 30 shifts to
            // 340, cos ≈ 0.94, so with chroma 1 the score is 0.44; hue 230 gives −chroma − 0.5.
            temperatureMap[color] = cos(shiftedHue * 0.017453292519943295) * chroma + -0.5
        }
        this.temperatures = temperatureMap
        return temperatureMap
    }

    fun computeFraction(color: Hct): Double {
        // Normalizes against the coldest (first) and warmest (last) scores: first −0.5, last 1.5
        // and color 0.5 give 1.0/2.0 = 0.5. The !! throws if color has no score in the map.
        val range = getTemperatures()[last()]!! - getTemperatures()[first()]!!
        val difference = getTemperatures()[color]!! - getTemperatures()[first()]!!
        // A flat range returns the midpoint instead of dividing by zero.
        if (range == 0.0) {
            return 0.5
        }
        return difference / range
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TemperatureCache) {
            return false
        }
        return input == other.input
    }

    /**
     * Hashes by input.argb, while equals compares input.
     */
    override fun hashCode(): Int = input.argb

    override fun toString(): String = "TemperatureCache(input=$input)"
}
