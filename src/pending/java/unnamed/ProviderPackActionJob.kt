package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackInstaller
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by three actions: mode 0 updates a provider pack, mode 1 installs it,
 * mode 2 exports the log to a user-selected document.
 */
class ProviderPackActionJob : suspend (CoroutineScope) -> Unit {
    /**
     * Each lateinit group is set only by its own constructor, so mode 2 never has the install
     * fields and modes 0/1 never have the export fields; reading the other group throws
     * UninitializedPropertyAccessException.
     */
    private val mode: Int
    private val context: Context
    private val listProvider: ListProvider

    private lateinit var targetUri: Uri
    private lateinit var title: String
    private lateinit var timeTemplate: String
    private lateinit var options: LogOptions
    private lateinit var emptyLogText: String
    private lateinit var doneMessage: String
    private lateinit var errorMessage: String

    constructor(
        context: Context,
        targetUri: Uri,
        title: String,
        timeTemplate: String,
        options: LogOptions,
        emptyLogText: String,
        listProvider: ListProvider,
        doneMessage: String,
        errorMessage: String
    ) {
        this.mode = 2
        this.context = context
        this.targetUri = targetUri
        this.title = title
        this.timeTemplate = timeTemplate
        this.options = options
        this.emptyLogText = emptyLogText
        this.listProvider = listProvider
        this.doneMessage = doneMessage
        this.errorMessage = errorMessage
    }

    /**
     * Any mode other than 0 or 1 is treated as an export.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            else -> exportLog()
        }
    }

    private suspend fun exportLog() {
        try {
            // Mode "wt" truncates the file, so a shorter log leaves no old bytes behind. A null
            // stream becomes an IOException and reaches the catch below.
            val stream = context.contentResolver.openOutputStream(targetUri, "wt")
                ?: throw IOException("Unable to open the selected file")
            BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192).use { writer ->
                writer.append(title).append('\n')
                // timeTemplate must hold one %s, which receives the local time to the second, with
                // no zone.
                writer.append(String.format(timeTemplate, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))).append('\n')
                writer.append('\n')
                // Returns how many log lines were written
                val written = withContext(Dispatchers.IO, WriteLogJob(options.enabled, options.label, writer, context, 0))
                // With no log lines written, a placeholder line keeps the file from holding only
                // the header.
                if (written == 0) {
                    writer.append(emptyLogText).append('\n')
                }
            }
            // This runs after use has closed the writer, so success is reported only once the file
            // is flushed.
            withContext(Dispatchers.Main, ShowMessageJob(listProvider, doneMessage, 7))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ShowErrorJob(listProvider, errorMessage, e, 1))
        }
    }
}
