package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object TextDrawer {
    /** The settings icon LambdaDispatcher 17 builds once. */
    @JvmField
    var settingsIcon: ImageVector? = null

    /** [argb] in Oklab's polar form (ColorSpaceUtils.interpolateColors): lightness, chroma, hue in degrees, alpha. */
    @JvmStatic
    fun toLch(argb: Int): LchColor {
        val lab = LyricSettingsUtils.argbToOklab(argb)
        val hue = ColorSpaceUtils.normalizeHue(Math.toDegrees(Math.atan2(lab.axisB, lab.axisA)))
        return LchColor(lab.lightness, Math.hypot(lab.axisA, lab.axisB), hue, argb ushr 24, argb)
    }

    /** The icon of an app that has none (OnlineTranslationUi.ShowAppIcon): its art is missing, so a plain solid square. */
    @JvmStatic
    fun defaultIcon(): ImageVector = defaultAppIcon

    private val defaultAppIcon: ImageVector by lazy {
        ImageVector.Builder("DefaultAppIcon", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M4,4H20V20H4Z"), fill = SolidColor(Color.Black)).build()
    }

    /** A version as the debug-info export writes it: VersionFormat's form. */
    @JvmStatic
    fun s(versionCode: Int, versionName: String): String = VersionFormat.format(versionCode.toLong(), versionName)

    /** Each char's advance in [widths], drawn in the typeface [typefaceOf] picks for it (LambdaDispatcher4 case 15). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun measureTextWidths(paint: Paint, text: String, typefaceOf: Function1<*, *>, widths: FloatArray) {
        val select = typefaceOf as (Any?) -> Any?
        val work = Paint(paint)
        for (i in text.indices) {
            work.typeface = select(text[i]) as Typeface?
            widths[i] = work.measureText(text, i, i + 1)
        }
    }

    /** The text's width with each char in the typeface [typefaceOf] picks for it. */
    @JvmStatic
    fun measureWidth(paint: Paint, text: String, typefaceOf: Function1<*, *>): Float =
        FloatArray(text.length).also { measureTextWidths(paint, text, typefaceOf, it) }.sum()

    /** Draws [text] from [x], each char in the typeface [typefaceOf] picks for it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun drawText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint, typefaceOf: Function1<*, *>) {
        val widths = FloatArray(text.length).also { measureTextWidths(paint, text, typefaceOf, it) }
        val work = Paint(paint)
        var pen = x
        for (i in text.indices) {
            work.typeface = (typefaceOf as (Any?) -> Any?)(text[i]) as Typeface?
            canvas.drawText(text, i, i + 1, pen, y, work)
            pen += widths[i]
        }
    }

    /**
     * miuix's Text in the form R8 left it (the dropdown's value, PlayerControlsContent): the text, its
     * modifier, colour, style and alignment; the other slots take their defaults.
     */
    @JvmStatic
    @Composable
    fun label(text: String, modifier: Modifier, color: Long, style: TextStyle, fontWeight: Any?, fontSize: Long, textAlign: Any?,
              lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any? = null) {
        androidx.compose.material3.Text(text, modifier, Color(color.toULong()), style = style, textAlign = textAlign as TextAlign?)
    }
}
