// Stand-in for miuix's SuperDropdown (top.yukonga.miuix.kmp.extra, not served): a BasicComponent row
// whose end is the first commit's PlayerControlsContent (the selected item's text, the arrow and the
// popup of the items); tapped, the row opens the popup, and picking an item calls it. Only what the
// screens call.
package top.yukonga.miuix.kmp.extra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.ColumnScope
import unnamed.ComposePreviewWrapper
import unnamed.Composer
import unnamed.DropdownColors
import unnamed.ItemGroup
import unnamed.PlayerControlsContent
import unnamed.tk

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
fun SuperDropdown(title: String, groups: List<DropdownGroup>, summary: String? = null, enabled: Boolean = true) =
    DropdownSettingItem(ItemGroup(groups.flatMap { it.items }), title, null, null, summary, null, dropdownColors(), null, enabled, true,
        Composer.of(currentComposer), 0, 0)

/**
 * miuix's dropdown row over one group of items, whose body the first commit lacks: a BasicComponent row
 * whose end is the first commit's PlayerControlsContent (with [showValue], the selected item's text); the
 * title and summary in their colours when given. Its restart is the first commit's ComposePreviewWrapper.
 */
@JvmName("DropdownSettingItem")
fun DropdownSettingItem(
    group: ItemGroup, title: String, modifier: Modifier?, titleColor: BasicComponentColors?, summary: String?,
    summaryColor: BasicComponentColors?, colors: DropdownColors, insideMargin: PaddingValues?, enabled: Boolean, showValue: Boolean,
    av: Composer, changed: Int, changed1: Int,
) {
    av.startRestartGroup(-1939693290)
    val body: @Composable () -> Unit = {
        val show = remember { mutableStateOf(false) }
        val ends = PlayerControlsContent().also {
            it.hasTitle = showValue
            it.expanded = group.items.isNotEmpty()
            it.tracks = group
            it.durationMs = (summaryColor?.color(enabled) ?: MiuixTheme.colorScheme.onSurfaceVariantSummary).value.toLong()
            it.playingState = show
            it.progress = colors
            it.enabled = enabled
            it.visible = true
            it.onSeek = { expanded: Boolean -> show.value = expanded }
            it.expandedState = show
        }
        BasicComponent(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            summary = summary,
            summaryColor = summaryColor,
            rightActions = { ends.invoke(ColumnScope(this), Composer.of(currentComposer), 0) },
            insideMargin = insideMargin,
            onClick = { show.value = true },
            enabled = enabled,
        )
    }
    tk.J(-1939693291, body, av).invoke(av, 1)
    av.endRestartGroup()?.d = ComposePreviewWrapper(1).also {
        it.firstArg = group; it.secondArg = title; it.modifier = modifier; it.thirdArg = titleColor; it.fourthArg = summary
        it.fifthArg = summaryColor; it.sixthArg = colors; it.textStyle = insideMargin; it.enabledFlag = enabled; it.visibleFlag = showValue
        it.sizeFlags = changed; it.stateFlags = changed1
    }
}
