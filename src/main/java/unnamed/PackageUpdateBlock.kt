package unnamed

import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The one-tap refresh's submit (ActionFunction 15, AppFilterState.refresh): stops [packages] as
 * root off the main thread through the first commit's kill (MultiStepSuspendLambda 0), which says
 * only a failure, through the state's host.
 */
class PackageUpdateBlock(
    private val packages: List<String>,
    private val state: AppFilterState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = ProcessKillAction(state.host, state.context.getString(R.string.provider_apply_now_failed))
        withContext(Dispatchers.IO) { MultiStepSuspendLambda(packages.distinct(), failure, 0).invoke(null) }
    }
}
