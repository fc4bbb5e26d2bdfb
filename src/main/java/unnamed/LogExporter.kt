/*
 * Writes a plain-text diagnostic report to the document at `uri` and then shows a success or error
 * message through `progressSink` on the main thread. `export` opens the stream and wraps it in a
 * UTF-8 buffered writer. `writeReport` fills that writer section by section, and the writer is
 * closed before any message is shown. The report holds a timestamped header, environment data from
 * `LogCollector`, the app's shared preferences, and two log dumps that `WriteLogJob` writes
 * straight into the same writer.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedWriter
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Each format string receives one argument, except `rowFormat`, which receives three: name,
 * category and the looked-up text.
 */
class LogExporter(
    private val context: Context,
    private val uri: Uri,
    private val title: String,
    private val timestampPattern: String,
    private val defaultValue: String,
    private val fallbackText: String,
    private val sectionHeader: String,
    private val versionFormat: String,
    private val listLabel: String,
    private val summaryText: String,
    private val nameFormat: String,
    private val codeFormat: String,
    private val detailFormat: String,
    private val messageFormat: String,
    private val causeFormat: String,
    private val extraText: String,
    private val footerHeader: String,
    private val footerBody: String,
    private val filterSettings: ExportSettingValueFormatter,
    private val sectionTrailer: String,
    private val tailTitle: String,
    private val tailBody: String,
    private val rowFormat: String,
    private val progressSink: ListProvider,
    private val successTitle: String,
    private val errorTitle: String
) {

    suspend fun export() {
        // Every `Exception`, including a null stream, ends in `ShowErrorJob` and is not rethrown,
        // so callers never see the failure.
        try {
            // Mode "wt" truncates the target, so a shorter report cannot leave stale bytes from an
            // earlier, longer file.
            val os = context.contentResolver.openOutputStream(uri, "wt")
                ?: throw IOException("Unable to open the selected file")
            // `use` closes the writer even if `writeReport` throws, and the close flushes the
            // buffered text before the success message appears.
            os.bufferedWriter(Charsets.UTF_8).use { writer ->
                writeReport(writer)
            }
            withContext(Dispatchers.Main) {
                ShowMessageJob(progressSink, successTitle).run()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ShowErrorJob(progressSink, errorTitle, e).run()
            }
        }
    }

    private suspend fun writeReport(writer: BufferedWriter) {
        writer.append(title).append('\n')
        val timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The time is rendered as "yyyy-MM-dd HH:mm:ss" and substituted into `timestampPattern`.
        writer.append(timestampPattern.format(timestamp)).append('\n')
        writer.append('\n')

        val env = LogCollector.collect(context)
        val err = env.musicApp
        val errDisplay = err?.let { "${it.name} (${it.code})" } ?: defaultValue
        val causeText = err?.detail?.takeIf { it.isNotBlank() } ?: fallbackText
        // With detail "timeout" and count 2 this gives "timeout (2)"; a null count gives just
        // "timeout".
        val occurrenceText = if (err == null) defaultValue else (err.count?.let { "$causeText ($it)" } ?: causeText)
        // A null or blank cause falls back to the message, so message "m" with no cause yields "m
        // (m)".
        val messageText = err?.message?.let { m ->
            (err.cause?.ifBlank { m } ?: m).let { "$it ($m)" }
        } ?: fallbackText
        val lastErrDisplay = if (err == null) defaultValue else messageText

        // 写入各部分...
        writer.append("========== $sectionHeader ==========").append('\n')
        writer.append(versionFormat.format(TextDrawer.s(240194, "8.4.0"))).append('\n')
        // An empty plugin list puts `summaryText` on the label line instead of writing one row per
        // plugin.
        if (env.enabledPlugins.isEmpty()) writer.append("$listLabel: $summaryText").append('\n')
        else {
            writer.append("$listLabel:").append('\n')
            env.enabledPlugins.forEach { writer.append(rowFormat.format(it.name, it.category, TextDrawer.s(it.resId, it.key))).append('\n') }
        }
        writer.append(nameFormat.format(env.deviceModel)).append('\n')
        writer.append(codeFormat.format(env.systemVersion)).append('\n')
        writer.append(detailFormat.format(env.androidVersion)).append('\n')
        writer.append(messageFormat.format(errDisplay)).append('\n')
        writer.append(causeFormat.format(occurrenceText)).append('\n')
        writer.append(extraText.format(lastErrDisplay)).append('\n')
        writer.append('\n')
        writer.append("========== $footerHeader ==========").append('\n')
        writer.append(footerBody).append('\n')
        // Mode 0 is `MODE_PRIVATE`, and every stored preference entry is passed along with
        // `filterSettings`.
        val settingsText = NodeInvalidator.M(context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).all, filterSettings)
        if (settingsText.isEmpty()) writer.append(summaryText).append('\n')
        else settingsText.forEach { writer.appendLine(it.toString()) }
        writer.append('\n')
        writer.append("========== $sectionTrailer ==========").append('\n')
        // The dump runs on the IO dispatcher and appends to the shared writer; `tailTitle` follows
        // only when the job returns 0.
        val logError = withContext(Dispatchers.IO) {
            WriteLogJob(useRoot = true, level = "DEBUG", writer = writer, context = context).run()
        }
        if (logError == 0) writer.append(tailTitle).append('\n')
        writer.append('\n')
        writer.append("========== $tailBody ==========").append('\n')
        // This second dump differs from the first only in `useRoot = false`.
        val logErrorDebug = withContext(Dispatchers.IO) {
            WriteLogJob(useRoot = false, level = "DEBUG", writer = writer, context = context).run()
        }
        if (logErrorDebug == 0) writer.append(tailTitle).append('\n')
    }
}
