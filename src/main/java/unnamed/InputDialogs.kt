@file:JvmName("InputDialogs")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Text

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
    inputDialog(title, text, label, KeyboardOptions(keyboardType = KeyboardType.Number), null,
        { it.trim().toIntOrNull()?.let { number -> number in min..max } == true }, onDismiss, { onConfirm(it.trim().toInt()) })
}

/** Free text; [transform] rewrites what is confirmed (the callers' input filters). */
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
    inputDialog(title, text, label, keyboardOptions, summary, { true }, onDismiss, { onConfirm(transform?.invoke(it) ?: it) })
}

/** A message, then the first commit's Cancel and [confirmText] (ComposeLambdaHost 0: onConfirm, then closing the dialog: the AOD page's Grant reads the state the closing clears). */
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
    Spacer(Modifier.height(16.dp))
    DialogButtons(dismissText ?: stringResource(R.string.cancel), onDismiss, confirmText, onConfirm)
}

/** A dialog's Cancel and confirm buttons, the first commit's ComposeLambdaHost 0: [dismissText] closes; [confirmText] runs onConfirm, then closes. */
@Composable
internal fun DialogButtons(dismissText: String, onDismiss: Function0<*>, confirmText: String, onConfirm: () -> Unit) {
    ComposeLambdaHost(0).also {
        it.capturedF = dismissText; it.capturedE = onDismiss
        it.capturedG = confirmText; it.capturedH = onConfirm
    }.invoke(Composer.of(currentComposer), 0)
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

/**
 * The first commit's one-field dialog body (ConfirmDialogContent's default kind) under [title]:
 * OK is enabled while [isValid] takes the text, and hands it to onConfirm before closing.
 */
@Composable
internal fun inputDialog(
    title: String,
    text: MutableState<String>,
    label: String?,
    keyboardOptions: KeyboardOptions,
    summary: String?,
    isValid: (String) -> Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) = guideDialog(true, title, summary, onDismiss, {}) {
    val body = ConfirmDialogContent(1)
    body.label = label
    body.confirmState = keyboardOptions
    body.textState = text
    body.onDismiss = onDismiss
    body.onTextChange = isValid
    body.secondLabel = stringResource(R.string.confirm)
    body.onConfirm = onConfirm
    body.invoke(Composer.of(currentComposer), 0)
}
