package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.functions.Function1

/**
 * Kind selects the layout: 0 builds the official and legacy module sections, and any other value
 * builds the platform sources section. The untyped fields are cast differently in each branch, so
 * each must hold the type its branch expects or the cast throws.
 */
// Kind 1 (the online translation sources page); kind 0 is still in src/pending/java/unnamed/SourcesSettingsBuilder.kt.
class SourcesSettingsBuilder(val kind: Int) : Function1<Any?, Unit> {
    lateinit var settings: SnapshotStateMap<Any?, Any?>
    lateinit var onSelect: (Any?, Any?) -> Any?
    lateinit var sourcesFlow: MutableState<*>
    lateinit var appsFlow: MutableState<*>
    lateinit var sourceList: List<*>
    lateinit var sourceOne: Any
    lateinit var sourceTwo: Any
    lateinit var sourceThree: Any
    lateinit var sourceFour: Any
    lateinit var headerText: Any

    override fun invoke(scope: Any?) {
        when (kind) {
            1 -> {
                val host = settings
                val platformSources = sourceList as SnapshotStateList<Source>
                val sourceSettings = sourceOne as SnapshotStateMap<Any?, Any?>
                val sourceHandler = sourceTwo as LazyListState
                val onSelectFunc = onSelect
                val selectionState = sourcesFlow
                val appsState = appsFlow
                val preferences = sourceThree as SharedPreferences
                val firstOptionState = sourceFour as MutableState<*>
                val secondOptionState = headerText as MutableState<*>

                LazyLists.item(scope, "platform_sources_title", SourcesSettingsRows.platformSourcesTitle, 2)
                val platformItem = ComposeContentLambda(5)
                platformItem.captured1 = platformSources
                platformItem.captured2 = sourceSettings
                platformItem.captured3 = sourceHandler
                platformItem.captured0 = onSelectFunc
                platformItem.captured4 = selectionState
                LazyLists.item(scope, "platform_sources", ComposableContent(2112072145, true, platformItem), 2)

                val autoSelectItem = AutoSelectItem(1)
                autoSelectItem.onSelect = onSelectFunc
                autoSelectItem.state = selectionState
                LazyLists.item(scope, "auto_select_best_source", ComposableContent(1684802416, true, autoSelectItem), 2)

                LazyLists.item(scope, "online_lyric_cache", SourcesSettingsRows.onlineLyricCache, 2)

                // The apps state may still be null. It is passed on as-is, and the items below
                // must accept that.
                val enabledApps = appsState.value as List<*>?
                val onToggle = LambdaSwitchFunction(18)
                onToggle.firstCapture = host
                onToggle.secondCapture = preferences
                onToggle.thirdCapture = onSelectFunc
                LazyLists.item(scope, "enabled_apps_title", SourcesSettingsRows.enabledAppsTitle, 2)
                val appsItem = EnabledAppsItem(0)
                appsItem.apps = enabledApps
                appsItem.settings = host
                appsItem.onToggle = onToggle
                LazyLists.item(scope, "enabled_apps", ComposableContent(735657533, true, appsItem), 2)

                // Salt Music counts only when it is installed and switched on in the settings map.
                val installedApps = appsState.value as List<InstalledModuleInfo>?
                val hasSaltMusic = installedApps != null && installedApps.any { it.info.packageName == "com.salt.music" }
                // Because of the == true comparison, a missing or non-Boolean map entry counts as
                // off.
                val saltEnabled = if (hasSaltMusic) {
                    host.get("com.salt.music") == true
                } else {
                    false
                }

                // Both option states must hold a Boolean. A null or other value makes these casts
                // throw.
                val firstChecked = firstOptionState.value as Boolean
                val onFirstChange = PreferenceChangeHandler(14)
                onFirstChange.onPreferenceWrite = onSelectFunc
                onFirstChange.state = firstOptionState as MutableState<Any?>
                val secondChecked = secondOptionState.value as Boolean
                val onSecondChange = PreferenceChangeHandler(15)
                onSecondChange.onPreferenceWrite = onSelectFunc
                onSecondChange.state = secondOptionState as MutableState<Any?>

                val specialItem = SpecialSettingsItem(0)
                specialItem.firstChecked = firstChecked
                specialItem.onFirstChange = onFirstChange
                specialItem.saltMusicEnabled = saltEnabled
                specialItem.secondChecked = secondChecked
                specialItem.onSecondChange = onSecondChange
                LazyLists.item(scope, "special_settings", ComposableContent(357388129, true, specialItem), 2)
            }
        }
    }
}
