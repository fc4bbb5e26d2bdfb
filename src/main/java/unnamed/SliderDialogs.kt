@file:JvmName("SliderDialogs")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType

/**
 * A value between [min] and [max], set with a slider or typed: shown while [show]; any other text
 * keeps OK disabled, OK hands the value to onConfirm.
 */
@Composable
fun FloatSliderDialog(
    show: Boolean,
    title: String,
    label: String,
    value: Float,
    min: Float,
    max: Float,
    onDismiss: () -> Unit,
    onConfirm: (Float) -> Unit,
) {
    if (!show) return
    val text = remember { mutableStateOf(value.toString()) }
    val number = text.value.trim().toFloatOrNull()?.takeIf { it in min..max }
    inputDialog(title, text.value, { text.value = it }, label, KeyboardOptions(keyboardType = KeyboardType.Decimal),
        null, number != null, onDismiss, { onConfirm(number!!) }) {
        Slider(number ?: value, { text.value = it.toString() }, valueRange = min..max)
    }
}
