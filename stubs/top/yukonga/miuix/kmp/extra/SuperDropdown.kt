// Stand-in for miuix's SuperDropdown (top.yukonga.miuix.kmp.extra, not served): a BasicComponent row that
// shows the selected item and, tapped, a DropdownPopup of the items; picking one calls
// onSelectedIndexChange. Only what the screens call.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("SuperDropdown")
fun SuperDropdown(
    items: List<String>,
    selectedIndex: Int,
    title: String,
    summary: String? = null,
    enabled: Boolean = true,
    onSelectedIndexChange: ((Int) -> Unit)?,
) {
    var show by remember { mutableStateOf(false) }
    Box {
        BasicComponent(
            title = title,
            summary = summary,
            rightActions = {
                Text(items.getOrElse(selectedIndex) { "" }, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            },
            onClick = { show = true },
            enabled = enabled,
        )
        DropdownPopup(
            show,
            listOf(DropdownGroup(items.mapIndexed { index, item ->
                DropdownItem(item, index == selectedIndex, onClick = { onSelectedIndexChange?.invoke(index) })
            })),
            { show = false },
        )
    }
}

/** The row over groups of ready-made items: the selected item's text at its end, the groups in its popup. */
@Composable
@JvmName("SuperDropdownGroups")
fun SuperDropdown(title: String, groups: List<DropdownGroup>, summary: String? = null) {
    var show by remember { mutableStateOf(false) }
    Box {
        BasicComponent(
            title = title,
            summary = summary,
            rightActions = {
                Text(groups.flatMap { it.items }.firstOrNull { it.selected }?.text ?: "", color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            },
            onClick = { show = true },
        )
        DropdownPopup(show, groups, { show = false })
    }
}
