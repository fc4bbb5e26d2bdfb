package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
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

    /**
     * miuix's search bar input field in the form R8 left it: [query] in a one-line field, each edit to
     * [onQueryChange], the keyboard's search action (the first commit's DispatchingFunction 17) to [onSearch]; focusing it asks [onExpandedChange]
     * to expand. The [label] shows while the query is empty, between the leading and trailing icons,
     * inside [insideMargin] (a packed size: horizontal dp high, vertical dp low). Recomposition
     * restarts it through the first commit's DelegatedContentRenderer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun renderContent(query: String, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>, expanded: Boolean, onExpandedChange: Function1<*, *>,
                      modifier: Modifier?, label: String?, enabled: Boolean, insideMargin: Long, leadingIcon: Function2<*, *, *>?,
                      trailingIcon: Function2<*, *, *>?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        composer.startRestartGroup(-1270000002)
        val field: @Composable () -> Unit = {
            val colors = MiuixTheme.colorScheme
            val horizontal = Float.fromBits((insideMargin ushr 32).toInt())
            val vertical = Float.fromBits(insideMargin.toInt())
            BasicTextField(
                query,
                { (onQueryChange as (String) -> Any?)(it) },
                (modifier ?: Modifier).onFocusChanged { if (it.isFocused && !expanded) (onExpandedChange as (Boolean) -> Any?)(true) },
                enabled = enabled,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = DispatchingFunction(17).apply { first = query; second = rememberUpdatedState(onSearch) }
                    as KeyboardActionScope.() -> Unit),
                cursorBrush = SolidColor(colors.primary),
                decorationBox = { inner ->
                    Row(Modifier.padding(horizontal.dp, vertical.dp), verticalAlignment = Alignment.CenterVertically) {
                        (leadingIcon as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
                        Box(Modifier.weight(1f)) {
                            if (query.isEmpty() && label != null) Text(label, color = colors.onSurfaceVariantSummary)
                            inner()
                        }
                        (trailingIcon as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
                    }
                },
            )
        }
        tk.J(-1270000003, field, composer).invoke(composer, 1)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DelegatedContentRenderer().apply {
                this.value = query
                this.onValueChange = onQueryChange
                this.onCommit = onSearch
                this.enabled = expanded
                this.onAction = onExpandedChange
                this.modifier = modifier
                this.placeholder = label
                this.singleLine = enabled
                this.color = insideMargin
                this.leadingContent = leadingIcon
                this.trailingContent = trailingIcon
                this.changedFlags = changed
                this.extraChangedFlags = changed1
                this.defaultFlags = defaults
            }
        }
    }
}
