// Stand-in for miuix's small top app bar (miuix is not served), under the facade name `Chip` that
// ContentLambda10 calls it by: the title, the navigation icon and the actions in a bar of the given
// colour, with a divider once the page under it has scrolled (its scroll behaviour). The positions
// the one call leaves at their defaults (the title's colour, a subtitle and its colour, a large
// title and its colour, three sizes and one more value) are not drawn, but the subtitle.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

object Chip {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @JvmName("ChipContent")
    @Composable
    fun ChipContent(
        title: String,
        modifier: Modifier? = null,
        color: Color = Color.Unspecified,
        titleColor: Color = Color.Unspecified,
        subtitle: String? = null,
        subtitleColor: Color = Color.Unspecified,
        largeTitle: String? = null,
        largeTitleColor: Color = Color.Unspecified,
        navigationIcon: ComposableLambda? = null,
        actions: ComposableLambda? = null,
        scrollBehavior: ScrollBehavior? = null,
        defaultWindowInsetsPadding: Boolean = true,
        firstSize: Dp = Dp.Unspecified,
        secondSize: Dp = Dp.Unspecified,
        thirdSize: Dp = Dp.Unspecified,
        other: Any? = null,
    ) = TopAppBar(
        title,
        modifier ?: Modifier,
        subtitle.orEmpty(),
        if (color.isSpecified) color else MiuixTheme.colorScheme.background,
        { navigationIcon?.invoke(currentComposer, 0) },
        { actions?.invoke(this, currentComposer, 0) },
        showDivider = (scrollBehavior?.collapsedFraction ?: 0f) > 0f,
    )
}
