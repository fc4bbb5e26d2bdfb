package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows [message] on the message host [host]; launched as a coroutine block or run directly. [kind]
 * is the merged lambda's index at its call site.
 */
class ShowMessageJob(
    private val host: ListProvider,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: ListProvider, message: String, kind: Int = 0) : this(host, message, null, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        host.show(message)
    }
}
