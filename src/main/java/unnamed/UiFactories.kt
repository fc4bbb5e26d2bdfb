@file:JvmName("UiFactories")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** How many guide dialogs are on screen now (ComposeUtils.isDialogVisible reads it). */
val openDialogs = mutableIntStateOf(0)

/**
 * The confirm dialog the guides use: shown while visible, the first commit's dialog body
 * (LyricsPanelContent: title, an optional summary and the caller's content, back through
 * navigationevent) in compose-ui's Dialog window. A tap outside or back calls onDismissRequest;
 * once the dialog has left the screen, onDismissFinished runs (the callers clear their pending data
 * there).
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
        val scope = rememberCoroutineScope()
        val back = remember { Animatable(0f) }
        val offset = remember { Animatable(0f) }
        val progress = remember { mutableFloatStateOf(0f) }
        val relaunch: suspend () -> Unit = { back.animateTo(0f) }
        val colors = MiuixTheme.colorScheme
        // The first commit's dialog body; the window dims behind it, so it draws no dim of its own.
        LyricsPanelContent().also {
            it.content = content as Function2<*, *, *>
            it.visible = true
            it.scope = scope
            it.onLaunch = relaunch as Function1<*, *>
            it.animatable = back
            it.offsetAnimatable = offset
            it.modifier = Modifier.padding(16.dp)
            it.text = title
            it.textTime = colors.onBackground.value.toLong()
            it.subText = summary
            it.subTextTime = colors.onSurfaceSecondary.value.toLong()
            it.rangeStart = colors.surface.value.toLong()
            it.onDismiss = onDismissRequest
            it.cornerRadius = Dp.a(16f)
            it.progress = progress
        }.invoke(Composer.of(currentComposer), 0)
    }
}
