/*
 * Loads the data as text, encodes it as UTF-8 and writes the bytes to the destination Uri on the
 * IO dispatcher. It then shows a success message, or a failure message built from the exception,
 * through the list provider for 2000 ms.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings backup (exportToUri), which the settings page's backup result runs; launchTasks
// and collectInvalidations are still in src/pending/java/unnamed/SuspendTaskLambda.kt.
internal object SuspendTaskLambda {
    @Suppress("UNCHECKED_CAST")
    internal suspend fun exportToUri(
        context: Context,
        listProvider: ListProvider,
        successMessage: String,
        failureTemplate: String,
        destinationUri: Uri
    ) {
        try {
            val content = FilterParameter.loadDataAsync(context)
            val bytes = content.toByteArray(Charsets.UTF_8)
            // The write runs on Dispatchers.IO and this call suspends until it finishes, so the
            // success message appears only after the bytes are written.
            withContext(
                Dispatchers.IO,
                UriByteWriter(context, destinationUri, bytes, null, 0) as suspend CoroutineScope.() -> Any?
            )
            listProvider.show(successMessage, CustomDuration(2000L))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled export stops instead of being shown as
            // a failure.
            throw e
        } catch (e: Exception) {
            // The exception message is the only format argument; a null message is passed as null.
            listProvider.show(failureTemplate.format(e.message), CustomDuration(2000L))
        }
    }
}
