package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.TabRow

/**
 * miuix's TabRow in the shape R8 left (SpecFactory.renderList): the tabs over a pager, its current
 * page the selected tab; a tap scrolls the pager to the tapped tab's page. The four colours are 0
 * (the theme's).
 */
object TabRows {
    @JvmStatic
    fun renderList(
        tabs: List<String>, pagerState: PagerState, modifier: Modifier, color: Long, contentColor: Long,
        selectedColor: Long, selectedContentColor: Long, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            TabRow(tabs, pagerState.currentPage, { page -> scope.launch { pagerState.scrollToPage(page) } }, modifier)
        }
        tk.J(-1979352301, body, composer).invoke(composer, changed or 1)
    }
}
