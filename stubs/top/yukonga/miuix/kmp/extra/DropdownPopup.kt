// Stand-in for miuix's dropdown popup (top.yukonga.miuix.kmp.extra, not served): a popup aligned to its
// anchor that lists groups of items, the selected ones in the primary colour; picking one calls it
// and, with dismissOnSelect, closes the popup. Built on compose-ui's Popup; only what the screens call.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The first commit's own copy of miuix's dropdown item. */
typealias DropdownItem = unnamed.DropdownItem

class DropdownGroup(val items: List<DropdownItem>)

enum class PopupAlign(val alignment: Alignment) { TopEnd(Alignment.TopEnd) }

object DropdownDefaults {
    val Offset: DpOffset = DpOffset(0.dp, 8.dp)
}

@Composable
fun DropdownPopup(
    show: Boolean,
    groups: List<DropdownGroup>,
    onDismiss: () -> Unit,
    offset: DpOffset = DropdownDefaults.Offset,
    align: PopupAlign = PopupAlign.TopEnd,
    dismissOnSelect: Boolean = true,
) {
    if (!show) return
    val shift = with(LocalDensity.current) { IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }
    Popup(align.alignment, shift, onDismiss, PopupProperties(focusable = true)) {
        Column(
            Modifier.width(IntrinsicSize.Max).clip(RoundedCornerShape(16.dp))
                .background(MiuixTheme.colorScheme.surfaceContainer).padding(vertical = 8.dp),
        ) {
            for (item in groups.flatMap { it.items }) {
                Text(
                    item.text,
                    Modifier.fillMaxWidth().clickable {
                        item.onClick?.invoke()
                        if (dismissOnSelect) onDismiss()
                    }.padding(horizontal = 20.dp, vertical = 12.dp),
                    color = if (item.selected) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
