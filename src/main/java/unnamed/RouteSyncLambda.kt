package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainScreen's effect on each change of its page list ([pageKeys], the pages' names joined by
 * commas): the pager goes back to the page named in the saved route when that page is still
 * listed, and the saved route then follows the pager's page, so the page survives recreation and
 * feature pages coming and going.
 */
internal class RouteSyncLambda(
    private val pageKeys: String,
    private val pagerState: PagerState,
    private val controller: PagerController,
    private val savedRoute: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = pageKeys.split(",")
        val saved = pages.indexOf(savedRoute.value)
        if (saved >= 0 && saved != pagerState.currentPage) {
            pagerState.scrollToPage(saved)
            controller.syncPage()
        }
        snapshotFlow { pagerState.currentPage }.collect { savedRoute.value = pages.getOrNull(it) }
    }
}
