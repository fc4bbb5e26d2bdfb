/*
 * Emits keyed rows into a lazy list scope when invoked with that scope. Every lateinit field must
 * be set before invoke, or reading it throws. In each branch invoke reads the fields, casts them
 * to the types that branch needs, and copies them into small holder objects. Each holder is
 * wrapped in ComposableContent and registered through LazyLists.item or LazyLists.items, in a
 * fixed top-to-bottom order. Kind 0 emits the official provider list, a repository row and the
 * legacy module groups. Other kinds emit the platform source list, auto-select, cache, enabled
 * apps and special switches.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.functions.Function1

/**
 * Kind selects the layout: 0 builds the official and legacy module sections, and any other value
 * builds the platform sources section. The untyped fields are cast differently in each branch, so
 * each must hold the type its branch expects or the cast throws.
 */
// Kind 0 is the plugin page's list (ProviderListContent 1), kind 1 the online translation sources page.
class SourcesSettingsBuilder(val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kind 0 hands this map to every official and legacy row as their enabled map. Other kinds
     * pass it to the toggle handler and read the "com.salt.music" entry from it.
     */
    lateinit var settings: SnapshotStateMap<Any?, Any?>
    /**
     * This single callback is shared by every handler a branch builds: the official row content in
     * kind 0, and each selection, toggle and preference handler in other kinds.
     */
    lateinit var onSelect: (Any?, Any?) -> Any?
    lateinit var sourcesFlow: MutableState<*>
    /**
     * Kind 0 casts its value to ProviderUiState. Other kinds read its value as a possibly null
     * list of installed modules.
     */
    lateinit var appsFlow: State<*>
    lateinit var sourceList: List<*>
    /**
     * These five untyped fields change meaning by kind. Kind 0 expects four Function1 actions and
     * a String. Other kinds expect a state map, a LazyListState, SharedPreferences and two
     * MutableState switches.
     */
    lateinit var sourceOne: Any
    lateinit var sourceTwo: Any
    lateinit var sourceThree: Any
    lateinit var sourceFour: Any
    lateinit var headerText: Any

    /**
     * Generic casts such as List<ProviderGroup> check only the raw type, so a wrong element type
     * fails later, when an element is read, rather than here.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val officialValue = sourcesFlow.value as OfficialProviderUiState
                val providerValue = appsFlow.value as ProviderUiState
                val hasLegacyModules = sourceList as List<ProviderGroup>
                val moduleMap = settings
                val onClick = onSelect
                val firstAction = sourceOne as Function1<*, *>
                val secondAction = sourceTwo as Function1<*, *>
                val thirdAction = sourceThree as Function1<*, *>
                val fourthAction = sourceFour as Function1<*, *>
                val repositoryText = headerText as String

                LazyLists.item(scope, "official_header", AodSettingsKt.textStyleY, 2)
                LazyLists.item(scope, "official_auto_update", SourcesSettingsRows.officialAutoUpdate, 2)

                val items = officialValue.items
                // An empty official list yields one placeholder row instead of item rows.
                if (items.isEmpty()) {
                    LazyLists.item(scope, "official_empty", SourcesSettingsRows.officialEmpty, 2)
                } else {
                    val size = items.size
                    // The key lambda and the row both capture the same officialValue, so the count
                    // passed to items matches the list that the keys and rows index into.
                    val itemKey = ItemKeyLambda(13)
                    itemKey.target = officialValue
                    val row = ProviderItemContent()
                    row.state = officialValue
                    row.enabledMap = moduleMap
                    row.content = onClick
                    row.onSelect = firstAction
                    row.onLongPress = secondAction
                    row.onDelete = thirdAction
                    row.onDrag = fourthAction
                    LazyLists.items(scope, size, itemKey, ComposableContent(1048472229, true, row))
                }

                LazyLists.item(scope, "legacy_header", AodSettingsKt.textStyleCenter, 2)
                val repositoryItem = HeaderTextItem(0)
                repositoryItem.text = repositoryText
                LazyLists.item(scope, "legacy_repository", ComposableContent(-475978255, true, repositoryItem), 2)

                // Groups are taken from sourceList, not from providerValue.modules. For example,
                // isLoading true with an empty sourceList emits neither rows nor the placeholder.
                if (providerValue.isLoading || providerValue.modules.isNotEmpty()) {
                    for (module in hasLegacyModules) {
                        // A blank title skips only the header; that group's rows are still
                        // emitted.
                        if (module.title.isNotBlank()) {
                            val headerKey = "header_" + module.title
                            val headerItem = SettingsContentLambda(11)
                            headerItem.captured = module
                            LazyLists.item(scope, headerKey, ComposableContent(-1018704577, true, headerItem), 2)
                        }
                        val size = module.items.size
                        val entryKey = ItemKeyLambda(14)
                        entryKey.target = module
                        val entryRow = ModuleRowItem(1)
                        entryRow.owner = module
                        entryRow.handler = moduleMap
                        LazyLists.items(scope, size, entryKey, ComposableContent(-193067247, true, entryRow))
                    }
                } else {
                    LazyLists.item(scope, "no_legacy_provider", SourcesSettingsRows.noLegacyProvider, 2)
                }
            }
            else -> {
                val host = settings
                // These casts throw ClassCastException when the fields were filled for kind 0.
                val platformSources = sourceList as SnapshotStateList<Source>
                val sourceSettings = sourceOne as SnapshotStateMap<Any?, Any?>
                val sourceHandler = sourceTwo as LazyListState
                val onSelectFunc = onSelect
                val selectionState = sourcesFlow
                val appsState = appsFlow
                val preferences = sourceThree as SharedPreferences
                val firstOptionState = sourceFour as MutableState<*>
                val secondOptionState = headerText as MutableState<*>

                LazyLists.item(scope, "platform_sources_title", AodSettingsKt.textStyleSubtitle, 2)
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

                LazyLists.item(scope, "online_lyric_cache", AodSettingsKt.textStyleCaption, 2)

                // A null app list is passed through to EnabledAppsItem unchanged.
                val enabledApps = appsState.value as List<*>?
                val onToggle = LambdaSwitchFunction(18)
                onToggle.firstCapture = host
                onToggle.secondCapture = preferences
                onToggle.thirdCapture = onSelectFunc
                LazyLists.item(scope, "enabled_apps_title", AodSettingsKt.textStyleLabel, 2)
                val appsItem = EnabledAppsItem(0)
                appsItem.apps = enabledApps
                appsItem.settings = host
                appsItem.onToggle = onToggle
                LazyLists.item(scope, "enabled_apps", ComposableContent(735657533, true, appsItem), 2)

                // Salt Music counts only when it is installed and switched on in the settings map.
                val installedApps = appsState.value as List<InstalledModuleInfo>?
                val hasSaltMusic = installedApps != null && installedApps.any { it.module.packageName == "com.salt.music" }
                // The result is true only when the package is listed and the map holds true for
                // it. For example, an entry of false, a missing entry or a null list all yield
                // false.
                val saltEnabled = if (hasSaltMusic) {
                    host.get("com.salt.music") == true
                } else {
                    false
                }

                // A null or non-Boolean state value makes this cast throw.
                val firstChecked = firstOptionState.value as Boolean
                // Both handlers share onSelectFunc, but each captures its own state, so a change
                // writes to only one switch.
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
