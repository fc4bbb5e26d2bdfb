package unnamed

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// The members whose callers compile; the others are still in src/pending/java/unnamed/AppHelpers.kt.
abstract class AppHelpers {

    companion object {
        @JvmStatic
        fun createExportAction(exportableSettings: ListProvider, composer: Composer): Function0<*> {
            // All strings are resolved here during composition, so the export task can build its
            // text later without a composer.
            val context = composer.consume(ContextKeys.LocalContext) as Context
            var scopeSlot = composer.nextSlot()
            val empty = AnimationDefaults2.sharedPool
            // The coroutine scope is created on the first composition and then reused. It is never
            // replaced, even when other inputs change.
            if (scopeSlot === empty) {
                scopeSlot = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateSlot(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScope
            val headerText = Resources2.stringResource(R.string.export_header, composer)
            val environmentTitle = Resources2.stringResource(R.string.export_environment_title, composer)
            val moduleVersionFormat = Resources2.stringResource(R.string.format_export_module_version, composer)
            val enabledPluginsTitle = Resources2.stringResource(R.string.export_enabled_plugins_title, composer)
            val enabledPluginFormat = Resources2.stringResource(R.string.format_export_enabled_plugin, composer)
            val noPluginsLabel = Resources2.stringResource(R.string.export_none, composer)
            val deviceFormat = Resources2.stringResource(R.string.format_export_device_model, composer)
            val systemFormat = Resources2.stringResource(R.string.format_export_system_version, composer)
            val androidFormat = Resources2.stringResource(R.string.format_export_android_version, composer)
            val currentMusicAppFormat = Resources2.stringResource(R.string.format_export_current_music_app, composer)
            val musicAppVersionFormat = Resources2.stringResource(R.string.format_export_music_app_version, composer)
            val musicAppInstallerFormat =
                Resources2.stringResource(R.string.format_export_music_app_install_source, composer)
            val musicAppNotDetectedLabel = Resources2.stringResource(R.string.export_not_detected, composer)
            val musicAppUnknownLabel = Resources2.stringResource(R.string.export_unknown, composer)
            val exportTimeFormat = Resources2.stringResource(R.string.format_export_time, composer)
            val settingsTitle = Resources2.stringResource(R.string.export_settings_title, composer)
            val settingsNote = Resources2.stringResource(R.string.export_settings_note, composer)
            val secretSetText = Resources2.stringResource(R.string.export_setting_secret_set, composer)
            val secretEmptyText = Resources2.stringResource(R.string.export_setting_secret_empty, composer)
            val settingDefaultText = Resources2.stringResource(R.string.export_setting_default, composer)
            val settingHostOnlyFormat = Resources2.stringResource(R.string.format_export_setting_host_only, composer)
            val settingCustomLengthFormat =
                Resources2.stringResource(R.string.format_export_setting_custom_length, composer)
            val settingCustomText = Resources2.stringResource(R.string.export_setting_custom, composer)
            val settingValueFormatter = ExportSettingValueFormatter()
            settingValueFormatter.secretSetText = secretSetText
            settingValueFormatter.secretEmptyText = secretEmptyText
            settingValueFormatter.defaultText = settingDefaultText
            settingValueFormatter.hostOnlyFormat = settingHostOnlyFormat
            settingValueFormatter.customLengthFormat = settingCustomLengthFormat
            settingValueFormatter.customText = settingCustomText
            val appLogsTitle = Resources2.stringResource(R.string.title_app_logs, composer)
            val moduleLogsTitle = Resources2.stringResource(R.string.title_module_logs, composer)
            val noLogsFound = Resources2.stringResource(R.string.no_logs_found, composer)
            val exportSuccessMessage = Resources2.stringResource(R.string.export_success, composer)
            val exportFailedFormat = Resources2.stringResource(R.string.format_export_failed, composer)
            // The launched document contract asks the system for a plain text file to write the
            // export into.
            val contract = ActivityResultContracts.CreateDocument("text/plain")
            val changed = composer.changedInstance(scope) or composer.changedInstance(context) or
                    composer.changed(headerText) or composer.changed(exportTimeFormat) or
                    composer.changed(musicAppNotDetectedLabel) or composer.changed(musicAppUnknownLabel) or
                    composer.changed(environmentTitle) or composer.changed(moduleVersionFormat) or
                    composer.changed(enabledPluginsTitle) or composer.changed(noPluginsLabel) or
                    composer.changed(enabledPluginFormat) or composer.changed(deviceFormat) or
                    composer.changed(systemFormat) or composer.changed(androidFormat) or
                    composer.changed(currentMusicAppFormat) or composer.changed(musicAppVersionFormat) or
                    composer.changed(musicAppInstallerFormat) or composer.changed(settingsTitle) or
                    composer.changed(settingsNote) or composer.changed(settingValueFormatter) or
                    composer.changed(appLogsTitle) or composer.changed(noLogsFound) or
                    composer.changed(moduleLogsTitle) or composer.changed(exportSuccessMessage) or
                    composer.changed(exportFailedFormat)
            var exportSlot = composer.nextSlot()
            // The export task is rebuilt when any captured string, the scope or the context
            // changes. A new task makes rememberLauncher return a new launcher, which in turn
            // rebuilds the action below.
            if (changed || exportSlot === empty) {
                val exportTask = ExportLogsToUri(1)
                exportSlot = exportTask
                exportTask.scope = scope
                exportTask.context = context
                exportTask.headerText = headerText
                exportTask.exportTimeFormat = exportTimeFormat
                exportTask.musicAppNotDetectedLabel = musicAppNotDetectedLabel
                exportTask.musicAppUnknownLabel = musicAppUnknownLabel
                exportTask.environmentTitle = environmentTitle
                exportTask.moduleVersionFormat = moduleVersionFormat
                exportTask.enabledPluginsTitle = enabledPluginsTitle
                exportTask.noPluginsLabel = noPluginsLabel
                exportTask.deviceFormat = deviceFormat
                exportTask.systemFormat = systemFormat
                exportTask.androidFormat = androidFormat
                exportTask.currentMusicAppFormat = currentMusicAppFormat
                exportTask.musicAppVersionFormat = musicAppVersionFormat
                exportTask.musicAppInstallerFormat = musicAppInstallerFormat
                exportTask.settingsTitle = settingsTitle
                exportTask.settingsNote = settingsNote
                exportTask.settingValueFormatter = settingValueFormatter
                exportTask.appLogsTitle = appLogsTitle
                exportTask.noLogsFound = noLogsFound
                exportTask.moduleLogsTitle = moduleLogsTitle
                exportTask.enabledPluginFormat = enabledPluginFormat
                exportTask.exportableSettings = exportableSettings
                exportTask.exportSuccessMessage = exportSuccessMessage
                exportTask.exportFailedFormat = exportFailedFormat
                composer.updateSlot(exportSlot)
            }
            val exportLauncher = AppVersionConstants.rememberLauncher(contract, exportSlot as Function1<*, *>, composer)
            val launcherChanged = composer.changed(exportLauncher)
            var actionSlot = composer.nextSlot()
            if (launcherChanged || actionSlot === empty) {
                val handler = LauncherAction(1)
                actionSlot = handler
                handler.launcher = exportLauncher
                composer.updateSlot(actionSlot)
            }
            return actionSlot as Function0<*>
        }

        @JvmStatic
        fun realRhythmSettings(changed: Int, composer: Composer) {
            composer.startRestartGroup(193778434)
            // This function takes no parameters, so it is skipped only when changed is 0.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val preferences = SettingsComposables.getAppPreferences(composer)
                val setter = SettingsComposables.rememberPreferenceReader(preferences, composer)
                val stateSlot = composer.nextSlot()
                val empty = AnimationDefaults2.sharedPool
                val weakBandState = (if (stateSlot === empty) {
                    // The weak band toggle defaults to true when the preference has never been
                    // written.
                    Helpers.rememberBoolean(
                        preferences,
                        "key_hook_island_music_wave_real_rhythm_weak_band",
                        true,
                        composer
                    )
                } else {
                    stateSlot
                }) as MutableState<Any?>
                val msFormat = Resources2.stringResource(R.string.format_real_rhythm_ms, composer)
                val secondsFormat = Resources2.stringResource(R.string.format_real_rhythm_seconds, composer)
                val msChanged = composer.changed(msFormat)
                var formatterSlot = composer.nextSlot()
                // The duration formatter is rebuilt only when the milliseconds format string
                // changes, for example after a locale change.
                if (msChanged || formatterSlot === empty) {
                    val formatter = DurationLabelFormatter(4)
                    formatterSlot = formatter
                    formatter.format = msFormat
                    composer.updateSlot(formatterSlot)
                }
                val formatValue = formatterSlot as Function1<*, *>
                var labelSlot = composer.nextSlot()
                if (labelSlot === empty) {
                    labelSlot = SliderLabelContent(15)
                    composer.updateSlot(labelSlot)
                }
                val labelContent = labelSlot as Function3<*, *, *, *>
                val title = Resources2.stringResource(R.string.title_real_rhythm_custom, composer)
                // The settings content is rebuilt when any captured value changes. labelContent
                // and weakBandState are remembered once, so they are not part of the check.
                val contentChanged = composer.changedInstance(preferences) or composer.changed(formatValue) or
                        composer.changed(setter) or composer.changed(secondsFormat)
                var contentSlot = composer.nextSlot()
                if (contentChanged || contentSlot === empty) {
                    val content = RhythmSettingsContent(4)
                    contentSlot = content
                    content.preferences = preferences
                    content.formatValue = formatValue
                    content.setter = setter
                    content.secondsFormat = secondsFormat
                    content.labelContent = labelContent
                    content.weakBandState = weakBandState
                    composer.updateSlot(contentSlot)
                }
                SettingsComposables.SettingsTextField(
                    title, null, null, false, null, null, null, null, null, null,
                    contentSlot as Function1<*, *>, composer, 0, 0, 1022
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = RhythmSettingsRestart(23)
                restartScope.updateBlock = restart
            }
        }

    }
}
