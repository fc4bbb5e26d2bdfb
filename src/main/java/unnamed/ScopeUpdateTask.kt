package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * An installed plugin's apply now, launched by ScrollCaptures 8: the first commit's killProvider
 * with the six values this block captures, in its parameters' order. The block the Kotlin compiler
 * generated is not in the first commit; the root shell's stop runs off the main thread.
 */
class ScopeUpdateTask(
    private val entry: CatalogEntry,
    private val repository: MutableStateFlow<*>,
    private val packages: List<String>,
    private val host: ListProvider,
    private val successMessage: String,
    private val failureMessage: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        killProvider(entry, repository, packages, host, successMessage, failureMessage)
    }
}
