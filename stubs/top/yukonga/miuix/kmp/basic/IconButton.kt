// Stand-in for miuix's IconButton (top.yukonga.miuix.kmp.basic, not served): a round, clickable box
// around its content that is shaded while held down.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    holdDownState: Boolean = false,
    content: @Composable () -> Unit,
) {
    val shade = if (holdDownState) MiuixTheme.colorScheme.onBackground.copy(alpha = 0.1f) else Color.Transparent
    Box(
        modifier.sizeIn(minWidth = 40.dp, minHeight = 40.dp).clip(CircleShape).background(shade)
            .clickable(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { content() }
}
