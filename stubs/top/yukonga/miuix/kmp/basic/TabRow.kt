// Stand-in for miuix's TabRow (top.yukonga.miuix.kmp.basic, not served): a row of equal tabs, the
// selected one filled in the primary colour; a tap on a tab selects it. Only what the screens call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun TabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: ((Int) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val colors = MiuixTheme.colorScheme
    Row(modifier.fillMaxWidth().height(42.dp), horizontalArrangement = Arrangement.spacedBy(9.dp)) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedTabIndex
            Box(
                Modifier.weight(1f).height(42.dp).clip(RoundedCornerShape(12.dp))
                    .background(if (selected) colors.primary else colors.surface)
                    .selectable(selected, role = Role.Tab) { onTabSelected?.invoke(index) },
                contentAlignment = Alignment.Center,
            ) {
                Text(tab, color = if (selected) colors.onPrimary else colors.onSurfaceSecondary)
            }
        }
    }
}
