/*
 * Stand-in for miuix's HSV colour picker sliders (miuix is not served), as the first commit's
 * colour card (ContentLambda 1) calls them through AnimationHelpers: the hue over the hues, the
 * saturation from grey to the hue, the brightness from black to the colour, each on ColoredSlider's
 * track; a move hands the new value on.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object HsvSliders {
    private fun hsv(hue: Float, saturation: Float, value: Float): Long =
        Color(android.graphics.Color.HSVToColor(floatArrayOf(hue, saturation, value))).value.toLong()

    private fun slider(start: Long, end: Long, range: ClosedFloatingPointRange<Float>, value: Float, hues: Boolean,
                       onChange: Function1<Any?, Any?>, composer: Composer) {
        val values = floatArrayOf(value)
        ColoredSlider.render(start, end, Color.Gray.value.toLong(), Color.LightGray.value.toLong(), Color.White.value.toLong(), null,
            range, true, false, values, { onChange.invoke(values[0]) }, hues, Modifier, composer, 0)
    }

    @JvmStatic
    fun hue(hue: Float, onChange: Function1<Any?, Any?>, composer: Composer) =
        slider(hsv(0f, 1f, 1f), hsv(0f, 1f, 1f), 0f..360f, hue, true, onChange, composer)

    @JvmStatic
    fun saturation(hue: Float, saturation: Float, onChange: Function1<Any?, Any?>, composer: Composer) =
        slider(hsv(hue, 0f, 1f), hsv(hue, 1f, 1f), 0f..1f, saturation, false, onChange, composer)

    @JvmStatic
    fun value(hue: Float, saturation: Float, value: Float, onChange: Function1<Any?, Any?>, composer: Composer) =
        slider(Color.Black.value.toLong(), hsv(hue, saturation, 1f), 0f..1f, value, false, onChange, composer)
}
