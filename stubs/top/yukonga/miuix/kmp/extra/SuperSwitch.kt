// Stand-in for miuix's SuperSwitch (top.yukonga.miuix.kmp.extra, not served): a BasicComponent row with a
// switch at its end; tapping the row or the switch flips it. Only what the screens call.
package top.yukonga.miuix.kmp.extra

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("SuperSwitch")
fun SuperSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    title: String,
    summary: String? = null,
    enabled: Boolean = true,
) {
    val colors = MiuixTheme.colorScheme
    BasicComponent(
        title = title,
        summary = summary,
        rightActions = {
            Switch(
                checked, onCheckedChange, enabled = enabled,
                colors = SwitchDefaults.colors(checkedTrackColor = colors.primary, uncheckedTrackColor = colors.secondaryContainer),
            )
        },
        onClick = { onCheckedChange?.invoke(!checked) },
        enabled = enabled,
    )
}
