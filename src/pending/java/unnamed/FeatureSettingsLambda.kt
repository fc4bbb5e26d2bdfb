package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Variant 0 takes a Float and restarts a coroutine; any other variant fills lg1 with settings
 * sections. Fields are cast per call, so a type that does not fit the variant throws.
 */
class FeatureSettingsLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {
    @JvmField var contentBuilder: Any? = null
    lateinit var jobState: MutableState
    lateinit var flagState: MutableState
    lateinit var toggleState: MutableState
    @JvmField var scope: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var config: Any? = null
    @JvmField var context: Any? = null
    @JvmField var showAdvanced: Boolean = false
    lateinit var onDismiss: Function0<*>
    @JvmField var entryState: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val jobState = this.jobState
                val flagState = this.flagState
                val scope = this.scope as CoroutineScope
                val settings = this.settings as qb
                val config = this.config as DensityScope2
                val showAdvanced = this.showAdvanced
                val onDismiss = this.onDismiss
                val context = this.context as ParcelableIntState
                val contentBuilder = this.contentBuilder as ok2
                val toggleState = this.toggleState
                val entryState = this.entryState as Function1<*, *>
                val floatValue = p1 as Float
                // Cancelling the previous job first keeps at most one ValueChangeBlock running
                // when values arrive in quick succession.
                val value = jobState.value as Job?
                value?.cancel()
                flagState.value = true
                // The new Job is stored so the next call can cancel it.
                jobState.value = scope.launch(
                    block = ValueChangeBlock(
                        settings, config, showAdvanced, floatValue, onDismiss,
                        context, contentBuilder, flagState, toggleState, entryState, null
                    )
                )
                return Unit
            }

            else -> {
                val scope = this.scope as BoundsPair
                val settings = this.settings as DynamicIslandState
                val showAdvanced = this.showAdvanced
                val config = this.config as PrefsBootstrap
                val context = this.context as Context
                val onDismiss = this.onDismiss
                val jobState = this.jobState
                val flagState = this.flagState
                val contentBuilder = this.contentBuilder as Function4<*, *, *, *, *>
                val toggleState = this.toggleState
                val entryState = this.entryState as MutableState
                val lg = p1 as lg1
                // Captures config, context and onDismiss for the debug-info section below.
                val debugInfo = DispatchFunction(26)
                debugInfo.firstCapture = config
                debugInfo.secondCapture = context
                debugInfo.thirdCapture = onDismiss
                // In this variant jobState holds a Boolean, not a Job. All four flags are read
                // once per call, so this pass uses those values.
                val islandEnabled = jobState.value as Boolean
                val flagEnabled = flagState.value as Boolean
                // Each ToggleContent pairs contentBuilder with one state: 0 flagState, 1
                // toggleState, 2 jobState, 3 entryState.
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
                // When showAdvanced is true, the global, lyric, island and special sections are
                // skipped. The sections from personalization onward are always added.
                if (!showAdvanced) {
                    lg1.c0(lg, "global_features_title", StringResources.globalFeaturesTitle, 2)
                    lg1.c0(lg, "lyric_settings", StringResources.lyricSettings, 2)
                    // The island lyrics entry is added only while jobState holds true.
                    if (islandEnabled) {
                        val islandContent = DebugSection(0)
                        islandContent.firstCapture = settings
                        lg1.c0(lg, "dynamic_island_lyrics", q20(-1691936842, true, islandContent), 2)
                    }
                    lg1.c0(lg, "special_features_title", StringResources.specialFeaturesTitle, 2)
                    val specialContent = DebugSection(2)
                    specialContent.firstCapture = settings
                    lg1.c0(lg, "special_features_content", q20(666356884, true, specialContent), 2)
                }
                lg1.c0(lg, "personalization_title", StringResources.personalizationTitle, 2)
                lg1.c0(lg, "personalization_content", StringResources.personalizationContent, 2)
                lg1.c0(lg, "feature_entries_title", StringResources.featureEntriesTitle, 2)
                val entries = FeatureEntriesContent(0)
                entries.firstCapture = flagEnabled
                entries.secondCapture = onFlagChange
                entries.thirdCapture = toggleOn
                entries.fourthCapture = onToggleChange
                entries.fifthCapture = islandEnabled
                entries.sixthCapture = onIslandChange
                entries.seventhCapture = entryEnabled
                entries.eighthCapture = onEntryChange
                lg1.c0(lg, "feature_entries_content", q20(1634557753, true, entries), 2)
                // 配置管理 → 调试信息
                lg1.c0(lg, "config_management_title", StringResources.configManagementTitle, 2)
                val configContent = ConfigContent(0)
                configContent.firstCapture = scope
                lg1.c0(lg, "config_management_content", q20(-39032133, true, configContent), 2)
                lg1.c0(lg, "debug_info_title", StringResources.debugInfoTitle, 2)
                val debugContent = SettingsContentLambda(0)
                debugContent.firstCapture = debugInfo
                lg1.c0(lg, "debug_info_content", q20(-1712622019, true, debugContent), 2)
                // 杂项
                lg1.c0(lg, "misc_title", StringResources.miscTitle, 2)
                lg1.c0(lg, "misc_content", StringResources.miscContent, 2)
                return Unit
            }
        }
    }
}
