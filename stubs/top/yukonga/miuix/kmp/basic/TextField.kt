// Stand-in for miuix's TextField (top.yukonga.miuix.kmp.basic, not served): an outlined text
// field with its label, keyboard options and line limit, on material3's; only what the dialogs call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String?,
    keyboardOptions: KeyboardOptions,
    maxLines: Int,
) {
    OutlinedTextField(
        value, onValueChange, modifier, label = label?.let { { Text(it) } }, keyboardOptions = keyboardOptions,
        singleLine = maxLines == 1, maxLines = maxLines,
    )
}
