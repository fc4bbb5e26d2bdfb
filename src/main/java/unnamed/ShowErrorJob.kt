package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Shows [format] with the failure's message on the message host [host]; launched as a coroutine
 * block or run directly. [kind] is the merged lambda's index at its call site.
 */
class ShowErrorJob(
    private val host: ListProvider,
    private val format: String,
    private val error: Throwable,
    @JvmField val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        host.show(format.format(error.message ?: error.toString()))
    }
}
