/*
 * Reads text from the Uri on the IO dispatcher and, if it is blank, shows the empty message and
 * stops. Otherwise it passes the text to LyricServiceTask on IO, syncs all preferences only when
 * that returns true, and shows the success or failure message. Any Exception thrown along the way
 * shows the error message instead. Every message is shown for 2000 ms.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportConfigLambda(
    private val messages: ListProvider,
    private val emptyMessage: String,
    private val context: Context,
    private val successMessage: String,
    private val failureMessage: String,
    private val errorMessage: String,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        try {
            val content = withContext(Dispatchers.IO) { UriContentTask(context, uri, 1).execute() } as String
            if (content.isBlank()) {
                messages.show(emptyMessage, CustomDuration(2000L))
                return
            }
            val success = withContext(Dispatchers.IO) { LyricServiceTask(0, context, content).run() } as Boolean
            if (success) {
                RootApplication.Companion.syncAllPreferences()
            }
            val message = if (success) successMessage else failureMessage
            messages.show(message, CustomDuration(2000L))
        } catch (e: Exception) {
            messages.show(errorMessage, CustomDuration(2000L))
        }
    }
}
