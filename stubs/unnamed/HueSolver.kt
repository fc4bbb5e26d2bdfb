// Stand-in for material-color-utilities' HctSolver helpers (not served).
package unnamed

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sign

/**
 * The HCT solver's helpers that LyricsUtils.hctFromHueChromaTone calls (material-color-utilities'
 * HctSolver; not served): linear RGB to CAM16's cone responses scaled by the default viewing
 * conditions' discount and fl / 100, and back, the hue of a linear-RGB point, and the 255 planes
 * where an sRGB channel steps from one value to the next.
 */
object HueSolver {
    // A linear-RGB point's luminance Y: the Y row of sRGB to XYZ.
    @JvmField val yFromLinrgb: DoubleArray = AppVersionConstants.RGB_TO_XYZ[1]

    private val scaledDiscountFromLinrgb: Array<DoubleArray> = ColorSpaceParams.DEFAULT.let { params ->
        Array(3) { row ->
            DoubleArray(3) { column ->
                val cone = (0 until 3).sumOf { k -> AppIconHelper.xyzToCone[row][k] * AppVersionConstants.RGB_TO_XYZ[k][column] }
                cone * params.whitePoint[row] * params.adaptedLuminance / 100.0
            }
        }
    }

    @JvmField val linrgbFromScaledDiscount: Array<DoubleArray> = inverse(scaledDiscountFromLinrgb)

    // The midpoints 0.5 .. 254.5 of the 0..255 channel steps, as linear light on a 0..100 scale.
    @JvmField val criticalPlanes: DoubleArray = DoubleArray(255) { plane ->
        val normalized = (plane + 0.5) / 255.0
        if (normalized <= 0.040449936) normalized / 12.92 * 100.0 else ((normalized + 0.055) / 1.055).pow(2.4) * 100.0
    }

    fun isBounded(x: Double): Boolean = x in 0.0..100.0

    // Undoes the post-adaptation compression 400x / (x + 27.13) of x = |c|^0.42.
    fun inverseChromaticAdaptation(adapted: Double): Double {
        val base = max(0.0, 27.13 * abs(adapted) / (400.0 - abs(adapted)))
        return sign(adapted) * base.pow(1.0 / 0.42)
    }

    // The CAM16 hue, in radians, of a linear-RGB point.
    fun hueOf(linrgb: DoubleArray): Double {
        val scaled = HyperLyricUtil.multiplyVector3(linrgb, scaledDiscountFromLinrgb)
        val red = chromaticAdaptation(scaled[0])
        val green = chromaticAdaptation(scaled[1])
        val blue = chromaticAdaptation(scaled[2])
        val a = (11.0 * red - 12.0 * green + blue) / 11.0
        val b = (red + green - 2.0 * blue) / 9.0
        return atan2(b, a)
    }

    // Whether going counter-clockwise from a, b comes before c.
    fun areInCyclicOrder(a: Double, b: Double, c: Double): Boolean =
        sanitizeRadians(b - a) < sanitizeRadians(c - a)

    // Linear light (0..100) to an sRGB channel on a 0..255 scale, unrounded.
    fun trueDelinearized(rgbComponent: Double): Double {
        val normalized = rgbComponent / 100.0
        val delinearized = if (normalized <= 0.0031308) normalized * 12.92 else 1.055 * normalized.pow(1.0 / 2.4) - 0.055
        return delinearized * 255.0
    }

    private fun chromaticAdaptation(component: Double): Double {
        val adapted = abs(component).pow(0.42)
        return sign(component) * 400.0 * adapted / (adapted + 27.13)
    }

    private fun sanitizeRadians(angle: Double): Double = (angle + Math.PI * 8.0) % (Math.PI * 2.0)

    private fun inverse(m: Array<DoubleArray>): Array<DoubleArray> {
        val det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1]) -
            m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0]) +
            m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0])
        return Array(3) { row ->
            DoubleArray(3) { column ->
                // The cofactor of the transposed position, over the determinant.
                val r0 = (column + 1) % 3
                val r1 = (column + 2) % 3
                val c0 = (row + 1) % 3
                val c1 = (row + 2) % 3
                (m[r0][c0] * m[r1][c1] - m[r0][c1] * m[r1][c0]) / det
            }
        }
    }
}
