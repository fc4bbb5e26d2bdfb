package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A card row with a switch at its end (the plugin row's, ProviderStatusItem): the switch flips
 * [checked] through [onCheckedChange]; a tap on the row itself runs [onClick].
 */
object CardItem {
    @JvmStatic
    fun switchItem(checked: Boolean, onCheckedChange: Function1<*, *>, title: String, onClick: () -> Unit, summary: String, enabled: Boolean, composer: Composer) {
        val body: @Composable () -> Unit = {
            val colors = MiuixTheme.colorScheme
            @Suppress("UNCHECKED_CAST")
            val onChange = onCheckedChange as (Boolean) -> Any?
            BasicComponent(
                title = title,
                summary = summary,
                rightActions = {
                    Switch(
                        checked, { onChange(it) }, enabled = enabled,
                        colors = SwitchDefaults.colors(checkedTrackColor = colors.primary, uncheckedTrackColor = colors.secondaryContainer),
                    )
                },
                onClick = onClick,
            )
        }
        // Changed bit 1 set: the body runs each time, as its captured values may have changed.
        tk.J(1320843905, body, composer).invoke(composer, 1)
    }
}
