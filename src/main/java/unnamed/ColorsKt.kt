package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance

/**
 * compose-ui's Color and its ColorKt helpers for callers that pass colours as packed Long values
 * (hk.C/U/V, py.a/c/d/g): compositeOver, lerp, luminance, copy(alpha), alpha, boxing and the
 * constants.
 */
object ColorsKt {
    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmField
    val Black: Long = Color.Black.value.toLong()

    /** HeroTileSections.drawChevron's arrow, built once. */
    @JvmField
    var chevronForward: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** Color(argb) packed. */
    @JvmStatic
    fun color(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color's own text ("Color(r, g, b, a, space)"): py.i, ColorValue.colorToString, ColorSupport.toStringAsFloat. */
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** The boxed Color, as lists of colours and animated colour states hold it. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()
}
