// Stand-in for miuix's dropdown popup (top.yukonga.miuix.kmp.extra, not served): a popup aligned to its
// anchor that lists groups of items (each the first commit's DropdownItem, drawn by the DropdownMenuItems
// stand-in in the first commit's DropdownColors, the selected ones in the primary colour); picking one
// calls it and, with dismissOnSelect, closes the popup. The popup is the first commit's dropdown groups
// (LyricSettingsUtils.ListItemGroupContent) in its list popup (UiHelpers.renderSwitchRow); listPopup,
// the list popup's drawing, is built on compose-ui's Popup; dropdownHeaderRow is a secondary menu's
// header (the first commit's ItemListRenderer draws the menu). Only what the screens call.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.Composer
import unnamed.DropdownColors
import unnamed.LyricSettingsUtils
import unnamed.DropdownMenuItems

/** The first commit's own copy of miuix's dropdown item. */
typealias DropdownItem = unnamed.DropdownItem

/** The first commit's group of dropdown items. */
typealias DropdownGroup = unnamed.ItemGroup

enum class PopupAlign { TopEnd }

object DropdownDefaults {
    val Offset: DpOffset = DpOffset(0.dp, 8.dp)
}

/** The groups' popup: the first commit's LyricSettingsUtils.ListItemGroupContent; [offset] is drawn as the default one. */
@Composable
fun DropdownPopup(
    show: Boolean,
    groups: List<DropdownGroup>,
    onDismiss: () -> Unit,
    offset: DpOffset = DropdownDefaults.Offset,
    align: PopupAlign = PopupAlign.TopEnd,
    dismissOnSelect: Boolean = true,
    colors: DropdownColors = dropdownColors(),
) = LyricSettingsUtils.ListItemGroupContent(groups, show, onDismiss, {}, colors, true, dismissOnSelect, Composer.of(currentComposer), 0)

/** The list popup's body (UiHelpers.renderSwitchRow): while [show], a rounded column of [content] aligned to its anchor by [alignment]. */
@Composable
fun listPopup(show: Boolean, modifier: Modifier, alignment: Alignment, onDismiss: () -> Unit, content: Function2<Any?, Any?, Any?>) {
    if (!show) return
    val offset = DropdownDefaults.Offset
    val shift = with(LocalDensity.current) { IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }
    Popup(alignment, shift, onDismiss, PopupProperties(focusable = true)) {
        Column(
            modifier.width(IntrinsicSize.Max).clip(RoundedCornerShape(16.dp))
                .background(MiuixTheme.colorScheme.surfaceContainer),
        ) {
            content(Composer.of(currentComposer), 0)
        }
    }
}

/** The dropdown's colours in the miuix theme: the selected item's text in the primary colour. */
@Composable
fun dropdownColors(): DropdownColors = DropdownColors().also {
    it.contentColor = MiuixTheme.colorScheme.onSurface.value.toLong()
    it.summaryColor = MiuixTheme.colorScheme.onSurfaceVariantSummary.value.toLong()
    it.containerColor = MiuixTheme.colorScheme.surfaceContainer.value.toLong()
    it.selectedContentColor = MiuixTheme.colorScheme.primary.value.toLong()
    it.selectedSummaryColor = MiuixTheme.colorScheme.primary.value.toLong()
    it.selectedContainerColor = MiuixTheme.colorScheme.surfaceContainer.value.toLong()
    it.selectedIndicatorColor = MiuixTheme.colorScheme.primary.value.toLong()
}

/** DropdownMenuItems.item's body: the item's text (and summary) in [colors], more room at the list's outer edges; a tap hands [index] on. */
@Suppress("UNCHECKED_CAST")
@Composable
fun dropdownItemRow(item: DropdownItem, count: Int, enabled: Boolean, index: Int, colors: DropdownColors, selected: Boolean, onClick: Function1<*, *>) {
    val click = onClick as (Any?) -> Any?
    Column(
        Modifier.fillMaxWidth()
            .background(Color((if (selected) colors.selectedContainerColor else colors.containerColor).toULong()))
            .clickable(enabled) { click(index) }
            .padding(start = 20.dp, end = 20.dp, top = if (index == 0) 20.dp else 12.dp, bottom = if (index == count - 1) 20.dp else 12.dp),
    ) {
        Text(item.text, color = Color((if (selected) colors.selectedContentColor else colors.contentColor).toULong()))
        item.summary?.let { Text(it, color = Color((if (selected) colors.selectedSummaryColor else colors.summaryColor).toULong())) }
    }
}

/** A secondary menu's header: its parent [item]'s text in the selected colour; a tap calls [onClick]. */
@Composable
fun dropdownHeaderRow(item: DropdownItem, colors: DropdownColors, onClick: Function0<*>) {
    Column(Modifier.fillMaxWidth().background(Color(colors.containerColor.toULong())).clickable { onClick() }.padding(horizontal = 20.dp, vertical = 12.dp)) {
        Text(item.text, color = Color(colors.selectedContentColor.toULong()))
    }
}
