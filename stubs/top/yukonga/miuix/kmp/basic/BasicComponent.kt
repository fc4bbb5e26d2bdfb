// Stand-in for miuix's BasicComponent (top.yukonga.miuix.kmp, not served): a settings row with a
// title, an optional summary and left action and right actions, clickable when it has an onClick; only what the
// screens call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.theme.LocalColors

/** A title's or summary's colour, and the one it takes while disabled (miuix's BasicComponentColors). */
class BasicComponentColors(private val color: Color, private val disabledColor: Color) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
}

@Composable
@JvmName("BasicComponent")
fun BasicComponent(
    modifier: Modifier? = Modifier,
    title: String? = null,
    titleColor: BasicComponentColors? = null,
    summary: String? = null,
    summaryColor: BasicComponentColors? = null,
    leftAction: (@Composable () -> Unit)? = null,
    rightActions: (@Composable RowScope.() -> Unit)? = null,
    bottomAction: (@Composable () -> Unit)? = null,
    insideMargin: PaddingValues? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    holdDownState: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    val colors = LocalColors.current
    // Only onClick is wired here. holdDownState, which in miuix keeps the row drawn as pressed,
    // has no effect in this stub, and neither do onLongClick or interactionSource.
    val clickable = if (onClick != null) Modifier.clickable(enabled) { onClick() } else Modifier
    Column((modifier ?: Modifier).then(clickable).padding(insideMargin ?: PaddingValues(16.dp, 14.dp))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leftAction?.invoke()
            Column(Modifier.weight(1f)) {
                if (title != null) Text(title, color = titleColor?.color(enabled) ?: colors.onSurface, fontSize = 17.sp)
                if (summary != null) {
                    Text(summary, color = summaryColor?.color(enabled) ?: colors.onSurfaceSecondary, fontSize = 14.sp)
                }
            }
            rightActions?.invoke(this)
        }
        bottomAction?.invoke()
    }
}
