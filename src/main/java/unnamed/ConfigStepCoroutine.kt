package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that moves [owner] between pages; the movement is selected by [variant].
 */
class ConfigStepCoroutine(
    val variant: Int,
    val owner: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Go back one page unless already on the first one
                if (owner.currentPage - 1 >= 0) {
                    owner.animateScrollToPage(owner.currentPage - 1)
                }
            }
            1 -> {
                // Go forward one page unless already on the last one
                if (owner.currentPage + 1 < owner.pageCount) {
                    owner.animateScrollToPage(owner.currentPage + 1)
                }
            }
            // This variant stops the pager's scroll (scroll on the Default priority with an empty
            // block) instead of moving by a page.
            2 -> owner.stopScroll(MutatePriority.Default)
            // Unlike variants 0 and 1, this one and the else branch skip the bounds check. The
            // caller must ensure the neighbouring page exists.
            3 -> owner.animateScrollToPage(owner.currentPage - 1)
            else -> owner.animateScrollToPage(owner.currentPage + 1)
        }
    }
}
