package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block whose behaviour is selected by [kind]: 0 passes [value] and [limit] to the
 * cache coordinator, any other kind scrolls a [PagerState] to [value] clamped below [limit].
 */
class ContextSuspendLambda(
    val target: Any?,
    val value: Int,
    val limit: Int,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form a tab settle (SettleTabsReference) constructs, with the continuation slot it leaves null. */
    constructor(target: Any?, value: Int, limit: Int, completion: Continuation<*>?, kind: Int) : this(target, value, limit, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // For kind 0, target must be a Context or the cast throws.
                val context = target as Context
                OnlineLyricCacheCoordinator.trimCacheWithLimit(
                    context,
                    value,
                    limit
                )
            }
            else -> {
                val state = target as PagerState
                // The index is clamped to 0..limit-1, so value 12 with limit 10 scrolls to 9.
                // limit must be at least 1, since coerceIn(0, -1) throws IllegalArgumentException.
                val coerceIn = value.coerceIn(0, limit - 1)
                state.animateScrollToPage(coerceIn)
            }
        }
    }
}
