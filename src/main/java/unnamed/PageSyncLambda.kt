package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainScreen's effect on each page change: MultiTaskSuspendLambda's kind (1, the controller follows the pager's current page). */
internal class PageSyncLambda(
    private val controller: PagerController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MultiTaskSuspendLambda(kind, controller)
    }
}
