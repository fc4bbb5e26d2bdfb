// Stand-in for miuix's Switch (top.yukonga.miuix.kmp.basic, not served): material3's Switch in the
// miuix colours, as SuperSwitch draws it; only the parameters the screens pass.
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = androidx.compose.material3.Switch(
    checked, onCheckedChange, modifier, enabled = enabled,
    colors = SwitchDefaults.colors(
        checkedTrackColor = MiuixTheme.colorScheme.primary,
        uncheckedTrackColor = MiuixTheme.colorScheme.secondaryContainer,
    ),
)
