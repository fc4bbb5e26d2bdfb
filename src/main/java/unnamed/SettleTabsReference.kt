/*
 * Rounds the pager's current page plus its offset fraction to the nearest page, then launches
 * ContextSuspendLambda in the scope with that page and the tab count.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class SettleTabsReference(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val tabCount: Int,
) : () -> Unit {
    override operator fun invoke() {
        val page = pagerState.currentPage
        // For example, page 2 with fraction 0.6 gives 2.6, which rounds to 3.
        val settledPage = (pagerState.currentPageOffsetFraction + page).roundToInt()
        scope.launch(block = ContextSuspendLambda(pagerState, settledPage, tabCount, null, 1))
    }
}
