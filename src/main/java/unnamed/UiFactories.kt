@file:JvmName("UiFactories")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** How many guide dialogs are on screen now (ComposeUtils.isDialogVisible reads it). */
val openDialogs = mutableIntStateOf(0)

/**
 * The confirm dialog the guides use: shown while visible, with title, an optional summary and the
 * caller's content. A tap outside or back calls onDismissRequest; once the dialog has left the
 * screen, onDismissFinished runs (the callers clear their pending data there).
 */
@Composable
fun guideDialog(
    visible: Boolean,
    title: String,
    summary: String? = null,
    onDismissRequest: () -> Unit,
    onDismissFinished: () -> Unit,
    content: @Composable () -> Any?,
) {
    if (!visible) return
    DisposableEffect(Unit) {
        openDialogs.intValue++
        onDispose { openDialogs.intValue--; onDismissFinished() }
    }
    Dialog(onDismissRequest = onDismissRequest) {
        Card(modifier = Modifier.padding(16.dp), insideMargin = androidx.compose.foundation.layout.PaddingValues(20.dp)) {
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (summary != null) {
                Text(summary, Modifier.padding(top = 8.dp), color = MiuixTheme.colorScheme.onSurfaceSecondary)
            }
            content()
        }
    }
}
