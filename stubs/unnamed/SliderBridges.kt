// Stand-in for miuix's Slider in the settings rows' call shape, drawn by material3's Slider (miuix is not served).
@file:JvmName("SliderBridges")

package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * miuix's Slider in the call shape of the settings rows (value, change, modifier, enabled, range,
 * steps, let-go, then the miuix style arguments), for SliderComposables: material3's Slider does the
 * work; the style arguments (height, colours, effect, haptics, key points, magnet threshold) have no
 * counterpart there.
 */
@Composable
@JvmName("slider")
fun sliderBridge(
    value: Float,
    onValueChange: Function1<Float, Unit>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: Function0<Unit>? = null,
    height: Float = 0f,
    colors: Any? = null,
    effect: Any? = null,
    hapticEffect: Boolean = false,
    keyPoints: Any? = null,
    magnetThreshold: Float = 0f,
) {
    Slider(value, onValueChange, modifier ?: Modifier, enabled, valueRange = valueRange, steps = steps,
        onValueChangeFinished = onValueChangeFinished)
}
