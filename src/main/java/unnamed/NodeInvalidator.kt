package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The settings section of the debug-info export: each stored setting, by key, as the formatter shows it. */
object NodeInvalidator {
    @JvmStatic
    fun M(values: Map<String, *>, formatter: ExportSettingValueFormatter): List<String> =
        values.toSortedMap().map { (key, value) -> "$key = ${formatter.format(key, value)}" }

    /**
     * A switch row with an icon before its text (OnlineTranslationUi.ShowTranslationSummary): the
     * title over the summary, the switch at the end; a tap on the row or the switch flips it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toggleRow(checked: Boolean, onCheckedChange: Function1<*, *>, title: String, summary: String, leftAction: Function2<*, *, *>,
                  holdDown: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val onChange = onCheckedChange as (Boolean) -> Any?
        val row: @Composable () -> Unit = {
            val colors = MiuixTheme.colorScheme
            BasicComponent(
                title = title,
                summary = summary,
                leftAction = { (leftAction as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) },
                rightActions = {
                    Switch(checked, { onChange(it) },
                        colors = SwitchDefaults.colors(checkedTrackColor = colors.primary, uncheckedTrackColor = colors.secondaryContainer))
                },
                onClick = { onChange(!checked) },
                holdDownState = holdDown,
            )
        }
        tk.J(-1270000001, row, composer).invoke(composer, 1)
    }
}
