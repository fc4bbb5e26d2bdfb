package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The plugin pages' catalog effects: kind 1 loads the catalog into [providerFlow] when the page
 * opens (fetchProviders); kinds 0 and 2 run again whenever ProviderPackStore.cache's version
 * changes (a pack installed, removed or switched) and read the installed state anew into the rows
 * already loaded, from the catalog fetched before. Before the first load there is nothing to read again.
 */
class ProviderEffectLambda(
    private val context: Context,
    private val providerFlow: MutableStateFlow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            fetchProviders(context, providerFlow)
            return
        }
        val shown = providerFlow.value as OfficialProviderUiState
        if (shown.isLoading || shown.items.isEmpty()) return
        val items = runCatching { withContext(Dispatchers.IO) { ProviderManager.loadProviders(context, false) } }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        (providerFlow as MutableStateFlow<OfficialProviderUiState>).update { it.copy(items = items) }
    }
}
