// Stand-in for miuix's SuperDropdown (top.yukonga.miuix.kmp.extra, not served): a BasicComponent row
// whose end is the first commit's PlayerControlsContent (the selected item's text, the arrow and the
// popup of the items); tapped, the row opens the popup, and picking an item calls it. Only what the
// screens call.
package top.yukonga.miuix.kmp.extra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.ItemGroup
import unnamed.PlayerControlsContent

@Composable
@JvmName("SuperDropdown")
fun SuperDropdown(
    items: List<String>,
    selectedIndex: Int,
    title: String,
    summary: String? = null,
    enabled: Boolean = true,
    onSelectedIndexChange: ((Int) -> Unit)?,
) = SuperDropdown(
    title,
    listOf(DropdownGroup(items.mapIndexed { index, item ->
        DropdownItem(item, index == selectedIndex, onClick = { onSelectedIndexChange?.invoke(index) })
    })),
    summary,
    enabled,
)

/** The row over groups of ready-made items: the selected item's text at its end, the groups in its popup. */
@Composable
@JvmName("SuperDropdownGroups")
fun SuperDropdown(title: String, groups: List<DropdownGroup>, summary: String? = null, enabled: Boolean = true) {
    val show = remember { mutableStateOf(false) }
    val group = ItemGroup(groups.flatMap { it.items })
    val ends = PlayerControlsContent().also {
        it.hasTitle = true
        it.expanded = group.items.isNotEmpty()
        it.tracks = group
        it.durationMs = MiuixTheme.colorScheme.onSurfaceVariantSummary.value.toLong()
        it.playingState = show
        it.progress = dropdownColors()
        it.enabled = enabled
        it.visible = true
        it.onSeek = { expanded: Boolean -> show.value = expanded }
        it.expandedState = show
    }
    BasicComponent(
        title = title,
        summary = summary,
        rightActions = { ends.invoke(ColumnScope(this), Composer.of(currentComposer), 0) },
        onClick = { show.value = true },
        enabled = enabled,
    )
}
