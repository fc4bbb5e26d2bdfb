// Stand-in for miuix's TopAppBar and its scroll behaviour (top.yukonga.miuix.kmp.basic, not served):
// a bar with the navigation icon, the title (and a subtitle), the actions and a divider once the page
// has scrolled under it. The behaviour is the first commit's ModelState with its connection
// NestedFlingHandler over the bar's state RangeSliderState; the bar keeps its height (the state's
// limit is 0), so only the content offset moves. Only what the settings pages call.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.ModelState
import unnamed.RangeSliderState

class ScrollBehavior(private val collapseHeight: Float) : ModelState(RangeSliderState(0f, 0f, 0f), null, null) {
    /** 0 while the page is at its top, 1 once it has scrolled the bar's height or more. */
    val collapsedFraction: Float get() = (-slider.lowerRange.floatValue / collapseHeight).coerceIn(0f, 1f)

    /** The first commit's exit-until-collapsed connection (ModelState.parentConnection): the bar keeps its height (its limit is 0), the content offset follows the page. */
    val nestedScrollConnection: NestedScrollConnection get() = parentConnection
}

@Composable
fun MiuixScrollBehavior(): ScrollBehavior = remember { ScrollBehavior(56f) }

@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    color: Color = MiuixTheme.colorScheme.background,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    showDivider: Boolean = false,
) {
    Column(modifier.fillMaxWidth().background(color).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon()
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(title, maxLines = 1)
                if (subtitle.isNotEmpty()) Text(subtitle, color = MiuixTheme.colorScheme.onSurfaceSecondary, maxLines = 1)
            }
            actions()
        }
        if (showDivider) Box(Modifier.fillMaxWidth().height(0.5.dp).background(MiuixTheme.colorScheme.dividerLine))
    }
}

/**
 * The bar in the full form the first commit's title bars call (title, colours, large title,
 * subtitle, navigation icon, actions, scroll behaviour, insets and paddings): drawn as the bar
 * above, in [color], with the divider once [scrollBehavior] has the page scrolled under it. The
 * title colours, the large title, the insets and the paddings are taken but not drawn.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.background,
    titleColor: Color = Color.Unspecified,
    largeTitle: String? = null,
    largeTitleColor: Color = Color.Unspecified,
    subtitle: String? = "",
    subtitleColor: Color = Color.Unspecified,
    navigationIcon: @Composable () -> Unit = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
    scrollBehavior: ScrollBehavior?,
    defaultWindowInsetsPadding: Boolean = true,
    horizontalPadding: Dp = 26.dp,
    titlePadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    bottomContent: Any? = null,
) = TopAppBar(
    title,
    modifier,
    subtitle ?: "",
    color,
    navigationIcon,
    { actions?.invoke(this) },
    showDivider = scrollBehavior != null && scrollBehavior.collapsedFraction > 0f,
)
