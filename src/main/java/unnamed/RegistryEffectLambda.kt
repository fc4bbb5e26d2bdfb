package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainScreen's effect on a one-tap refresh request (OneTapRefreshHolder): once the screen is ready,
 * restarts the request's packages; SystemUI only while a SystemUI feature page is on.
 */
internal class RegistryEffectLambda(
    private val ready: Boolean,
    private val filterState: AppFilterState,
    private val hasHomeFeatures: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!ready) return
        val packages = OneTapRefreshHolder.pendingPackages.consume() ?: return
        filterState.refresh(packages.filter { hasHomeFeatures || it != "com.android.systemui" })
    }
}
