/*
 * Builds the settings page's lazy list: invoke casts its argument to a LazyListScope, reads the
 * captured fields and adds keyed items in a fixed order. The Boolean values of the four
 * MutableState fields are read once per call and each is paired with a ToggleContent callback that
 * captures contentBuilder and that same state, so the feature entries card both shows and changes
 * them. Every captured field must be set before invoke, since unset lateinit states and the
 * non-null casts throw.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

// The settings page's list (any variant but 0); variant 0 is still in src/pending/java/unnamed/FeatureSettingsLambda.kt.
// The dynamic island lyrics card (DebugSection 0) is the link card to the island and lyric pages, the special
// features card (DebugSection 2) the AOD lyrics rows.
class FeatureSettingsLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {
    /**
     * Cast to Function4 in invoke and captured by all four ToggleContent callbacks.
     */
    @JvmField var contentBuilder: Any? = null
    /**
     * Its value must be a non-null Boolean; it decides whether the island card is shown and is
     * also the third toggle in the feature entries.
     */
    lateinit var jobState: MutableState<Any?>
    lateinit var flagState: MutableState<Any?>
    lateinit var toggleState: MutableState<Any?>
    @JvmField var scope: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var config: Any? = null
    @JvmField var context: Any? = null
    /**
     * When true, the global and special feature sections are left out and the list starts at
     * personalization.
     */
    @JvmField var showAdvanced: Boolean = false
    @JvmField var onDismiss: Function0<*>? = null
    @JvmField var entryState: Any? = null

    override fun invoke(p1: Any?): Any? {
        // With only an else branch, every variant builds the same list.
        when (this.variant) {
            else -> {
                val scope = this.scope as BoundsPair
                val settings = this.settings as DynamicIslandController
                val showAdvanced = this.showAdvanced
                val config = this.config
                val context = this.context as Context
                val onDismiss = this.onDismiss
                val jobState = this.jobState
                val flagState = this.flagState
                val contentBuilder = this.contentBuilder as Function4<*, *, *, *, *>
                val toggleState = this.toggleState
                val entryState = this.entryState as MutableState<*>
                val lg = p1 as LazyListScope
                // Bundles config, context and the nullable onDismiss for the debug info content
                // added near the end.
                val debugInfo = DispatchFunction(26)
                debugInfo.firstCapture = config
                debugInfo.secondCapture = context
                debugInfo.thirdCapture = onDismiss
                // These Boolean casts throw on null, and later changes to the states are not seen
                // until invoke runs again.
                val islandEnabled = jobState.value as Boolean
                val flagEnabled = flagState.value as Boolean
                // ToggleContent indices 0 to 3 go with flagState, toggleState, jobState and
                // entryState in that order, matching the value each callback sits beside in
                // entries.
                val onFlagChange = ToggleContent(0)
                onFlagChange.firstCapture = contentBuilder
                onFlagChange.secondCapture = flagState
                val toggleOn = toggleState.value as Boolean
                val onToggleChange = ToggleContent(1)
                onToggleChange.firstCapture = contentBuilder
                onToggleChange.secondCapture = toggleState
                val onIslandChange = ToggleContent(2)
                onIslandChange.firstCapture = contentBuilder
                onIslandChange.secondCapture = jobState
                val entryEnabled = entryState.value as Boolean
                val onEntryChange = ToggleContent(3)
                onEntryChange.firstCapture = contentBuilder
                onEntryChange.secondCapture = entryState
                // For example, showAdvanced false with islandEnabled true adds all five early
                // items; with islandEnabled false only the island card is left out.
                if (!showAdvanced) {
                    LazyLists.item(lg, "global_features_title", Resources2.globalFeaturesTitle, 2)
                    LazyLists.item(lg, "lyric_settings", Resources2.lyricSettings, 2)
                    if (islandEnabled) {
                        val islandContent = DebugSection(0)
                        islandContent.firstCapture = settings
                        // The integer and true passed to itemContent are used exactly as given.
                        LazyLists.item(lg, "dynamic_island_lyrics", LazyLists.itemContent(-1691936842, true, islandContent), 2)
                    }
                    LazyLists.item(lg, "special_features_title", Resources2.specialFeaturesTitle, 2)
                    val specialContent = DebugSection(2)
                    specialContent.firstCapture = settings
                    LazyLists.item(lg, "special_features_content", LazyLists.itemContent(666356884, true, specialContent), 2)
                }
                LazyLists.item(lg, "personalization_title", Resources2.personalizationTitle, 2)
                LazyLists.item(lg, "personalization_content", Resources2.personalizationContent, 2)
                LazyLists.item(lg, "feature_entries_title", Resources2.featureEntriesTitle, 2)
                // Captures run value, callback, value, callback, so each toggle's current state is
                // followed by the callback that writes it.
                val entries = FeatureEntriesContent(0)
                entries.firstCapture = flagEnabled
                entries.secondCapture = onFlagChange
                entries.thirdCapture = toggleOn
                entries.fourthCapture = onToggleChange
                entries.fifthCapture = islandEnabled
                entries.sixthCapture = onIslandChange
                entries.seventhCapture = entryEnabled
                entries.eighthCapture = onEntryChange
                LazyLists.item(lg, "feature_entries_content", LazyLists.itemContent(1634557753, true, entries), 2)
                // 配置管理 → 调试信息
                LazyLists.item(lg, "config_management_title", Resources2.configManagementTitle, 2)
                val configContent = ConfigContent(0)
                configContent.firstCapture = scope
                // The config content receives only the BoundsPair scope.
                LazyLists.item(lg, "config_management_content", LazyLists.itemContent(-39032133, true, configContent), 2)
                LazyLists.item(lg, "debug_info_title", Resources2.debugInfoTitle, 2)
                val debugContent = SettingsContentLambda(0)
                debugContent.captured = debugInfo
                LazyLists.item(lg, "debug_info_content", LazyLists.itemContent(-1712622019, true, debugContent), 2)
                // 杂项
                LazyLists.item(lg, "misc_title", Resources2.miscTitle, 2)
                LazyLists.item(lg, "misc_content", Resources2.miscContent, 2)
                // Returns Unit whatever the variant was.
                return Unit
            }
        }
    }
}
