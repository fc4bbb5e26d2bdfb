// Stand-in for miuix's TabRow in R8's call shape (miuix is not served).
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * miuix's TabRow in the shape R8 left (SpecFactory.renderList): the tabs over a pager, its current
 * page the selected tab; a tap scrolls the pager to the tapped tab's page. The four colours are 0
 * (the theme's). The row is the first commit's tab row body (ComponentBase.render).
 */
object TabRows {
    @JvmStatic
    fun renderList(
        tabs: List<String>, pagerState: PagerState, modifier: Modifier, color: Long, contentColor: Long,
        selectedColor: Long, selectedContentColor: Long, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            val theme = MiuixTheme.colorScheme
            fun pick(given: Long, default: Color) = if (given != 0L) given else default.value.toLong()
            ComponentBase.render(
                tabs, pagerState.currentPage, { page: Int -> scope.launch { pagerState.scrollToPage(page) } }, modifier,
                ShapeSet(pick(color, theme.surface), pick(selectedColor, theme.primary)), 76f, Float.MAX_VALUE, 42f, 12f, 9f,
                ColorSet(pick(selectedContentColor, theme.onPrimary), pick(contentColor, theme.onSurfaceSecondary)), Composer.of(currentComposer), 0,
            )
        }
        tk.J(-1979352301, body, composer).invoke(composer, changed or 1)
    }
}
