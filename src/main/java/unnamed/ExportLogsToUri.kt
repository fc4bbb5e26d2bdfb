/*
 * Keeps the export's context, coroutine scope and resolved texts in lateinit fields, which must
 * all be assigned before invoke. Reading an unassigned one throws
 * UninitializedPropertyAccessException. With a document picked, invoke builds a LogExporter from
 * every field and the Uri, then runs its export on the IO dispatcher within scope.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 1, the debug-info export's document result: with the document the user picked, writes the
 * report there (LogExporter) with the texts createExportAction resolved; a cancelled pick (null)
 * does nothing.
 */
class ExportLogsToUri(@JvmField val kind: Int) : (Uri?) -> Unit {
    /**
     * Cancelling this scope also cancels an export launched in it.
     */
    lateinit var scope: CoroutineScope
    lateinit var context: Context
    lateinit var headerText: String
    lateinit var exportTimeFormat: String
    lateinit var musicAppNotDetectedLabel: String
    lateinit var musicAppUnknownLabel: String
    lateinit var environmentTitle: String
    lateinit var moduleVersionFormat: String
    lateinit var enabledPluginsTitle: String
    lateinit var noPluginsLabel: String
    lateinit var deviceFormat: String
    lateinit var systemFormat: String
    lateinit var androidFormat: String
    lateinit var currentMusicAppFormat: String
    lateinit var musicAppVersionFormat: String
    lateinit var musicAppInstallerFormat: String
    lateinit var settingsTitle: String
    lateinit var settingsNote: String
    /**
     * It masks API keys and cuts base URLs and prompts down, as ExportSettingValueFormatter.format
     * shows.
     */
    lateinit var settingValueFormatter: ExportSettingValueFormatter
    lateinit var appLogsTitle: String
    lateinit var noLogsFound: String
    lateinit var moduleLogsTitle: String
    lateinit var enabledPluginFormat: String
    lateinit var exportableSettings: ListProvider
    lateinit var exportSuccessMessage: String
    lateinit var exportFailedFormat: String

    override fun invoke(uri: Uri?) {
        if (uri == null) return
        // The exporter is built on the calling thread, so every lateinit field is read here. A
        // missing one fails at this line, not inside the coroutine.
        val exporter = LogExporter(
            context, uri, headerText, exportTimeFormat, musicAppNotDetectedLabel, musicAppUnknownLabel, environmentTitle,
            moduleVersionFormat, enabledPluginsTitle, noPluginsLabel, deviceFormat, systemFormat, androidFormat,
            currentMusicAppFormat, musicAppVersionFormat, musicAppInstallerFormat, settingsTitle, settingsNote,
            settingValueFormatter, appLogsTitle, noLogsFound, moduleLogsTitle, enabledPluginFormat, exportableSettings,
            exportSuccessMessage, exportFailedFormat,
        )
        // Writing the document is blocking I/O, so it runs on Dispatchers.IO. launch returns at
        // once, so invoke finishes before the file is written.
        scope.launch(Dispatchers.IO) { exporter.export() }
    }
}
