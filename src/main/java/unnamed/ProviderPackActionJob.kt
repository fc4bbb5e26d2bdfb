/*
 * Performs one of three suspendable actions, chosen by mode. The first two update or install a
 * provider pack through ProviderPackManager and then reflect the outcome in the shared list state.
 * The third writes a log export into a chosen document. Each constructor fills only the lateinit
 * fields its own action reads, and invoke sends the call to run or exportLog. On success, run
 * edits the matching row, raises reloadFlag and shows a message. exportLog writes a header and the
 * log lines, then reports on the main dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManager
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
     * Only 0 and 1 reach run, and any other value goes to exportLog; the export constructor always
     * stores 2.
     */
    private val mode: Int
    private val context: Context
    private val listProvider: ListProvider

    /**
     * Set only by the first constructor and read only by run.
     */
    private lateinit var entry: CatalogEntry
    private lateinit var listState: MutableStateFlow<OfficialProviderUiState>
    private lateinit var installText: String
    private lateinit var installSuccessTemplate: String
    private lateinit var reloadFlag: MutableState<Boolean>
    private lateinit var errorTemplate: String
    private lateinit var resources: ProviderErrorTexts
    private lateinit var errorFallback: String


    constructor(
        entry: CatalogEntry,
        context: Context,
        listState: MutableStateFlow<OfficialProviderUiState>,
        listProvider: ListProvider,
        installText: String,
        installSuccessTemplate: String,
        reloadFlag: MutableState<Boolean>,
        errorTemplate: String,
        resources: ProviderErrorTexts,
        errorFallback: String,
        mode: Int
    ) {
        this.mode = mode
        this.entry = entry
        this.context = context
        this.listState = listState
        this.listProvider = listProvider
        this.installText = installText
        this.installSuccessTemplate = installSuccessTemplate
        this.reloadFlag = reloadFlag
        this.errorTemplate = errorTemplate
        this.resources = resources
        this.errorFallback = errorFallback
    }

    /**
     * Set only by the export constructor and read only by exportLog.
     */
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

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0, 1 -> run()
            else -> exportLog()
        }
    }

    private suspend fun run() {
        // An exception from either manager call becomes a failed Result, handled by onFailure
        // below, instead of leaving invoke.
        val result = runCatching {
            if (mode == 0) {
                ProviderPackManager.update(context, entry)
            } else {
                ProviderPackManager.install(context, entry, false)
            }
        }
        // The returned manifest supplies the version code and name copied into the row; the
        // provider id is removed from busyPluginIds on success and failure alike, so the row never
        // stays marked busy.
        result.onSuccess { manifest ->
            listState.update { data ->
                data.copy(
                    items = data.items.map {
                        // Rows are matched by provider id, so only the entry's own row is replaced
                        // and every other row is kept as the same instance.
                        if (it.provider.id == entry.provider.id) {
                            if (mode == 0) {
                                // An update also clears the newer release; an install
                                // leaves it untouched.
                                it.copy(installedVersionCode = manifest.versionCode, installedVersionName = manifest.versionName, enabled = true, latestRelease = null)
                            } else {
                                it.copy(installedVersionCode = manifest.versionCode, installedVersionName = manifest.versionName, enabled = true)
                            }
                        } else {
                            it
                        }
                    },
                    busyPluginIds = data.busyPluginIds - entry.provider.id
                )
            }
            // Set to true after each success; nothing here resets it.
            reloadFlag.value = true
            // The message is chosen from entry as passed at construction, which this method never
            // changes: installText if isInstalled() is true, otherwise the template with %1$s
            // replaced, e.g. "Installed %1$s" with displayName "Foo" gives "Installed Foo".
            listProvider.show(if (entry.isInstalled()) installText else installSuccessTemplate.replace("%1\$s", entry.provider.displayName), CustomDuration(2500L))
        }
        result.onFailure { error ->
            listState.update { data ->
                data.copy(busyPluginIds = data.busyPluginIds - entry.provider.id)
            }
            // A null error message still goes through ProviderErrors.describe together with the fallback text.
            // Failure messages stay up for 3500 ms against 2500 ms for success.
            listProvider.show(errorTemplate.replace("%1\$s", ProviderErrors.describe(error.message, resources, errorFallback)), CustomDuration(3500L))
        }
    }

    private suspend fun exportLog() {
        try {
            // Mode "wt" opens the document for writing with truncation, so earlier content is
            // dropped; a null stream becomes an IOException that the catch below handles.
            val stream = context.contentResolver.openOutputStream(targetUri, "wt")
                ?: throw IOException("Unable to open the selected file")
            // use closes the writer, and with it the stream, even when a write throws.
            BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192).use { writer ->
                writer.append(title).append('\n')
                // timeTemplate must take one string argument, which receives the current local
                // time in yyyy-MM-dd HH:mm:ss form.
                writer.append(String.format(timeTemplate, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))).append('\n')
                writer.append('\n')
                // Returns how many log lines were written
                val written = withContext(Dispatchers.IO, WriteLogJob(options.enabled, options.label, writer, context, 0))
                // With zero log lines, a placeholder line follows the header so the export is not
                // just a title and a time.
                if (written == 0) {
                    writer.append(emptyLogText).append('\n')
                }
            }
            // Runs only after use has closed the writer, so the buffered text has been flushed
            // before success is reported.
            withContext(Dispatchers.Main, ShowMessageJob(listProvider, doneMessage, 7))
        } catch (e: Exception) {
            // Any Exception from opening, writing or the IO job ends here; the document keeps
            // whatever was written before the failure.
            withContext(Dispatchers.Main, ShowErrorJob(listProvider, errorMessage, e, 1))
        }
    }
}
