/*
 * Stand-in for miuix's colour picker (miuix is not served): the custom font colour dialog
 * (LambdaSwitchFunction 0) calls it in R8's shape. It picks by hue, saturation, value and alpha
 * sliders (ColoredSlider, whose restart block is the first commit's ColoredButtonContent; the
 * alpha track lies over the first commit's CheckerboardDrawer), each under its label, and hands
 * every change on as a Color. The colour spaces miuix offers are not rebuilt: every mode picks in HSV.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text

/** The colour spaces the picker is asked for. */
enum class ColorSpaceMode { HSV, OKHSV }

object PickerComposables {
    @JvmStatic
    fun colorPicker(color: Color, onColorChange: Function1<*, *>, modifier: Modifier, unused: Any?, mode: ColorSpaceMode, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ColorPicker(color, onColorChange, modifier) }
        tk.J(-1102353405, body, composer).invoke(composer, 1)
    }

    private fun hsv(hue: Float, saturation: Float, value: Float, alpha: Int = 255): Color =
        Color(android.graphics.Color.HSVToColor(alpha, floatArrayOf(hue, saturation, value)))

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColorPicker(color: Color, onColorChange: Function1<*, *>, modifier: Modifier) {
        val hsv = remember { FloatArray(3).also { android.graphics.Color.colorToHSV(color.toArgb(), it) } }
        val channels = remember { listOf(mutableStateOf(hsv[0]), mutableStateOf(hsv[1] * 100f), mutableStateOf(hsv[2] * 100f), mutableStateOf(color.alpha * 255f)) }
        val labels = listOf("Hue", "Saturation", "Value", "Alpha")
        val ranges = listOf(0f..360f, 0f..100f, 0f..100f, 0f..255f)
        val hue = channels[0].value
        val saturation = channels[1].value / 100f
        val value = channels[2].value / 100f
        // Each track's ends: saturation from grey to the full hue, value from black, alpha from clear.
        val ends = listOf(
            Color.Red to Color.Red,
            hsv(hue, 0f, value) to hsv(hue, 1f, value),
            Color.Black to hsv(hue, saturation, 1f),
            hsv(hue, saturation, value, 0) to hsv(hue, saturation, value),
        )
        Column(modifier) {
            channels.forEachIndexed { i, channel ->
                Text(labels[i])
                val values = floatArrayOf(channel.value)
                val onValueChange = {
                    channel.value = values[0]
                    val argb = android.graphics.Color.HSVToColor(channels[3].value.toInt(),
                        floatArrayOf(channels[0].value, channels[1].value / 100f, channels[2].value / 100f))
                    (onColorChange as (Any?) -> Any?).invoke(Color(argb))
                }
                ColoredSlider.render(ends[i].first.value.toLong(), ends[i].second.value.toLong(), Color.Gray.value.toLong(),
                    Color.LightGray.value.toLong(), Color.White.value.toLong(), null, ranges[i], true, i == 3, values, onValueChange,
                    i == 0, Modifier.fillMaxWidth(), Composer.of(currentComposer), 0)
            }
        }
    }

    /** ColoredSlider's body: the track (its brush, checkerboard and border) under a slider. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun track(
        startColor: Long, endColor: Long, borderColor: Long, disabledColor: Long, thumbColor: Long,
        onFinished: Function0<*>?, range: ClosedFloatingPointRange<Float>, enabled: Boolean, checkerboard: Boolean,
        values: FloatArray, onValueChange: Function0<*>, hues: Boolean, modifier: Modifier,
    ) {
        val shape = RoundedCornerShape(50)
        val brush = if (hues) Brush.horizontalGradient((0..6).map { hsv(it * 60f, 1f, 1f) })
            else Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))
        val squares = CheckerboardDrawer().also {
            it.primaryColor = Color.White.value.toLong()
            it.secondaryColor = Color.LightGray.value.toLong()
        }
        Box(
            modifier.height(28.dp).clip(shape)
                .then(if (checkerboard) Modifier.drawWithCache(squares as CacheDrawScope.() -> DrawResult) else Modifier)
                .background(brush).border(1.dp, Color(borderColor.toULong()), shape),
            contentAlignment = Alignment.Center,
        ) {
            Slider(
                values[0], { values[0] = it; onValueChange.invoke() }, Modifier.fillMaxWidth(), enabled,
                valueRange = range, onValueChangeFinished = onFinished?.let { finished -> { finished.invoke() } },
                colors = SliderDefaults.colors(thumbColor = Color(thumbColor.toULong()), disabledThumbColor = Color(disabledColor.toULong()),
                    activeTrackColor = Color.Transparent, inactiveTrackColor = Color.Transparent),
            )
        }
    }
}
