@file:JvmName("InputDialogs")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The settings pages' input dialogs: shown while [show], a text field under the title; OK hands the
 * value to onConfirm and closes the dialog, Cancel, back or a tap outside only close it.
 */

/** A whole number between [min] and [max]; any other text keeps OK disabled. */
@Composable
fun NumberInputDialog(
    show: Boolean,
    title: String,
    label: String,
    value: Int,
    min: Int,
    max: Int,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    if (!show) return
    val text = remember { mutableStateOf(value.toString()) }
    val number = text.value.trim().toIntOrNull()?.takeIf { it in min..max }
    inputDialog(title, text.value, { text.value = it }, label, KeyboardOptions(keyboardType = KeyboardType.Number),
        null, number != null, onDismiss, { onConfirm(number!!) })
}

/** Free text; [transform] rewrites what is typed (the callers' input filters). */
@Composable
fun TextInputDialog(
    show: Boolean,
    title: String,
    value: String,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    summary: String? = null,
    transform: ((String) -> String)? = null,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    if (!show) return
    val text = remember { mutableStateOf(value) }
    inputDialog(title, text.value, { text.value = transform?.invoke(it) ?: it }, label, keyboardOptions, summary, true,
        onDismiss, { onConfirm(text.value) })
}

/** A message with [confirmText] (which calls onConfirm, then closes the dialog: the AOD page's Grant reads the state the closing clears) and Cancel. */
@Composable
fun ConfirmDialog(
    show: Boolean,
    title: String,
    message: String?,
    confirmText: String,
    dismissText: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = guideDialog(show, title, message, onDismiss, {}) {
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(dismissText ?: stringResource(R.string.cancel), onDismiss, Modifier.weight(1f))
        TextButton(confirmText, { onConfirm(); onDismiss() }, Modifier.weight(1f))
    }
}

/** The cache pages' form: [summary] under the title, OK confirms. */
@Composable
fun ConfirmDialog(show: Boolean, title: String, summary: String?, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ConfirmDialog(show, title, summary, stringResource(R.string.confirm), null, onDismiss, onConfirm)

/** R8's KeyboardOptions(keyboardType, default mask) (kc1): the type by its ordinal. */
fun keyboardOptions(keyboardType: Int, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )[keyboardType],
)

@Composable
internal fun inputDialog(
    title: String,
    text: String,
    onText: (String) -> Unit,
    label: String?,
    keyboardOptions: KeyboardOptions,
    summary: String?,
    valid: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    extra: @Composable () -> Unit = {},
) = guideDialog(true, title, summary, onDismiss, {}) {
    extra()
    OutlinedTextField(
        text, onText, Modifier.fillMaxWidth().padding(top = 12.dp),
        label = label?.let { { Text(it) } }, isError = !valid, keyboardOptions = keyboardOptions,
    )
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(stringResource(R.string.cancel), onDismiss, Modifier.weight(1f))
        TextButton(stringResource(R.string.confirm), { onConfirm(); onDismiss() }, Modifier.weight(1f), enabled = valid)
    }
}
