package unnamed

import android.content.SharedPreferences
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Kind selects the layout: 0 builds the official and legacy module sections, and any other value
 * builds the platform sources section (in src/main/java/unnamed/SourcesSettingsBuilder.kt). The untyped fields are cast differently in each branch, so
 * each must hold the type its branch expects or the cast throws.
 */
class SourcesSettingsBuilder(val kind: Int) : Function1<SettingsScope, Unit> {
    lateinit var settings: PreferenceMap
    lateinit var onSelect: Function2<*, *, *>
    lateinit var sourcesFlow: MutableState<*>
    lateinit var appsFlow: MutableState<*>
    lateinit var sourceList: List<*>
    lateinit var sourceOne: Any
    lateinit var sourceTwo: Any
    lateinit var sourceThree: Any
    lateinit var sourceFour: Any
    lateinit var headerText: Any

    override fun invoke(scope: SettingsScope) {
        when (kind) {
            0 -> {
                val officialValue = sourcesFlow.value as OfficialProviderUiState
                val providerValue = appsFlow.value as ProviderUiState
                val hasLegacyModules = sourceList as List<ModuleCatalog>
                val moduleMap = settings
                val onClick = onSelect
                val firstAction = sourceOne as Function1<*, *>
                val secondAction = sourceTwo as Function1<*, *>
                val thirdAction = sourceThree as Function1<*, *>
                val fourthAction = sourceFour as Function1<*, *>
                val repositoryText = headerText as String

                // Items are added in display order, and each fixed key is used only once per
                // branch.
                scope.item("official_header", content = SettingsContent.officialHeader)
                scope.item("official_auto_update", content = SettingsContent.officialAutoUpdate)

                val items = officialValue.items
                // An empty official list still gets one placeholder row, so the section never
                // renders with no body.
                if (items.isEmpty()) {
                    scope.item("official_empty", content = SettingsContent.officialEmpty)
                } else {
                    val size = items.size
                    val itemKey = ItemKeyLambda(13)
                    itemKey.target = officialValue
                    val row = OfficialSourceItem()
                    row.state = officialValue
                    row.settings = moduleMap
                    row.onSelect = onClick
                    row.sourceOne = firstAction
                    row.sourceTwo = secondAction
                    row.sourceThree = thirdAction
                    row.sourceFour = fourthAction
                    // The key lambda reads from the same state object that supplied the count, so
                    // keys and row count come from one list.
                    scope.items(size, itemKey, ComposableContent(1048472229, true, row))
                }

                scope.item("legacy_header", content = SettingsContent.legacyHeader)
                val repositoryItem = HeaderTextItem(0)
                repositoryItem.text = repositoryText
                scope.item("legacy_repository", content = ComposableContent(-475978255, true, repositoryItem))

                // Legacy rows are built from sourceList, but only while the provider is loading or
                // reports modules. Otherwise a single placeholder row is shown.
                if (providerValue.isLoading || providerValue.modules.isNotEmpty()) {
                    for (module in hasLegacyModules) {
                        // Modules with a blank title get no header row. Otherwise the key is the
                        // title with a prefix, e.g. "Foo" gives "header_Foo".
                        if (module.title.isNotBlank()) {
                            val headerKey = CommonHelpers.concat("header_", module.title)
                            val headerItem = ModuleHeaderItem(11)
                            headerItem.catalog = module
                            scope.item(headerKey, content = ComposableContent(-1018704577, true, headerItem))
                        }
                        val size = module.entries.size
                        val entryKey = ItemKeyLambda(14)
                        entryKey.target = module
                        val entryRow = ModuleRowItem(1)
                        entryRow.catalog = module
                        entryRow.settings = moduleMap
                        scope.items(size, entryKey, ComposableContent(-193067247, true, entryRow))
                    }
                } else {
                    scope.item("no_legacy_provider", content = SettingsContent.noLegacyProvider)
                }
            }
        }
    }
}
