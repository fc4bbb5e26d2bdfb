package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PagerController.selectPage's job: scrolls the pager to [page] on LyricScrollAnimator's spring and
 * then ends the controller's loading, so the pager's own page is followed again.
 */
internal class ListStateSync(
    private val controller: PagerController,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            controller.config.scroll(MutatePriority.UserInput) { LyricScrollAnimator.scrollToLine(controller.config, this, page) }
        } finally {
            controller.loading.value = false
        }
    }
}
