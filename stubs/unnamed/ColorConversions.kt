// Stand-in for material-color-utilities' sRGB and L* conversions (not served).
package unnamed

import kotlin.math.roundToInt

/** The sRGB and L* conversions that LyricsUtils.hctFromHueChromaTone calls (material-color-utilities; not served). */
object ColorConversions {
    // Linear light (0..100) to an sRGB channel, rounded and kept in 0..255.
    @JvmStatic
    fun delinearized(rgbComponent: Double): Int = HueSolver.trueDelinearized(rgbComponent).roundToInt().coerceIn(0, 255)

    // The relative luminance Y (0..100) of a CIE L*.
    @JvmStatic
    fun yFromLstar(lstar: Double): Double {
        val ft = (lstar + 16.0) / 116.0
        val ft3 = ft * ft * ft
        return (if (ft3 > 216.0 / 24389.0) ft3 else (116.0 * ft - 16.0) / (24389.0 / 27.0)) * 100.0
    }
}
