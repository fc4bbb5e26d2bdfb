// Stand-in for miuix's SuperArrow (top.yukonga.miuix.kmp.extra, not served): a BasicComponent row with the
// caller's trailing content and an arrow (a plain bar placeholder) at its end; tapping the row calls
// onClick. Only what the screens call.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("SuperArrow")
fun SuperArrow(
    title: String,
    summary: String? = null,
    leftAction: (@Composable () -> Unit)? = null,
    rightText: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    holdDownState: Boolean = false,
    enabled: Boolean = true,
) {
    val colors = MiuixTheme.colorScheme
    BasicComponent(
        title = title,
        summary = summary,
        leftAction = leftAction,
        rightActions = {
            rightText?.invoke()
            Box(Modifier.padding(start = 8.dp).size(6.dp, 14.dp).background(if (enabled) colors.onSurfaceSecondary else colors.dividerLine))
        },
        onClick = onClick,
        holdDownState = holdDownState,
        enabled = enabled,
    )
}
