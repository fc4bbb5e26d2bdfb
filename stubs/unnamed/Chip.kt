@file:JvmName("ChipBody")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The body of the small top app bar stand-in `Chip.ChipContent`: the bar in [color] when [hasColor]. */
@Composable
fun bar(
    title: String,
    modifier: Modifier,
    hasColor: Boolean,
    color: Long,
    subtitle: String?,
    navigationIcon: Function2<Any?, Any?, Any?>?,
    actions: Function3<Any?, Any?, Any?, Any?>?,
    scrollBehavior: ScrollBehavior?,
) = TopAppBar(
    title,
    modifier,
    subtitle.orEmpty(),
    if (hasColor) Color(color.toULong()) else MiuixTheme.colorScheme.background,
    { navigationIcon?.invoke(currentComposer, 0) },
    { actions?.invoke(this, currentComposer, 0) },
    showDivider = (scrollBehavior?.collapsedFraction ?: 0f) > 0f,
)
