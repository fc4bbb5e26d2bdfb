package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import top.yukonga.miuix.kmp.basic.Text

/*
 * Stand-in for miuix's colour picker (miuix is not served): the custom font colour dialog
 * (LambdaSwitchFunction 0) calls it in R8's shape. It picks by hue, saturation, value and alpha
 * sliders, each under its label, and hands every change on as a Color. The colour spaces miuix
 * offers are not rebuilt: every mode picks in HSV.
 */

/** The colour spaces the picker is asked for. */
enum class ColorSpaceMode { HSV, OKHSV }

object PickerComposables {
    @JvmStatic
    fun colorPicker(color: Color, onColorChange: Function1<*, *>, modifier: Modifier, unused: Any?, mode: ColorSpaceMode, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ColorPicker(color, onColorChange, modifier) }
        tk.J(-1102353405, body, composer).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColorPicker(color: Color, onColorChange: Function1<*, *>, modifier: Modifier) {
        val hsv = remember { FloatArray(3).also { android.graphics.Color.colorToHSV(color.toArgb(), it) } }
        val channels = remember { listOf(mutableStateOf(hsv[0]), mutableStateOf(hsv[1] * 100f), mutableStateOf(hsv[2] * 100f), mutableStateOf(color.alpha * 255f)) }
        val labels = listOf("Hue", "Saturation", "Value", "Alpha")
        val ranges = listOf(0f..360f, 0f..100f, 0f..100f, 0f..255f)
        Column(modifier) {
            channels.forEachIndexed { i, channel ->
                Text(labels[i])
                Slider(channel.value, { value ->
                    channel.value = value
                    val argb = android.graphics.Color.HSVToColor(channels[3].value.toInt(),
                        floatArrayOf(channels[0].value, channels[1].value / 100f, channels[2].value / 100f))
                    (onColorChange as (Any?) -> Any?).invoke(Color(argb))
                }, valueRange = ranges[i])
            }
        }
    }
}
