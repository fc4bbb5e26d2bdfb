// Stand-in for miuix's Checkbox (top.yukonga.miuix.kmp.basic, not served): material3's Checkbox in the
// miuix primary colour.
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = androidx.compose.material3.Checkbox(
    checked, onCheckedChange, modifier, enabled,
    CheckboxDefaults.colors(checkedColor = MiuixTheme.colorScheme.primary),
)
