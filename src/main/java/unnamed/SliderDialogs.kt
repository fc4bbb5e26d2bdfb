@file:JvmName("SliderDialogs")

package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * A value between [min] and [max], set with a slider or typed: shown while [show]; OK hands the
 * typed value, kept within the range, to onConfirm (the first commit's number dialog body,
 * ConfirmDialogContent2) and closes the dialog.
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
    val number = text.value.trim().toFloatOrNull()?.coerceIn(min, max)
    guideDialog(true, title, null, onDismiss, {}) {
        Slider(number ?: value, { text.value = it.toString() }, valueRange = min..max)
        val body = ConfirmDialogContent2()
        body.testTag = label
        body.textState = text
        body.onCancel = onDismiss
        body.onValueChange = onConfirm
        body.minValue = min
        body.maxValue = max
        body.invoke(Composer.of(currentComposer), 0)
    }
}
