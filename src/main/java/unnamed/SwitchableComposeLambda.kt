/*
 * Runs one of three bodies on each two-argument call. Cases 0 and 3 read the arguments as a
 * Composer and change flags and emit UI. Case 4 reads them as a CatalogEntry and a Boolean and
 * updates provider preferences and UI state. The captures must be filled before invoke; a value of
 * the wrong type fails at its cast with a ClassCastException. Any caseIndex other than 0, 3 and 4
 * does nothing and returns Unit.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shared implementation of several composable bodies; [caseIndex] selects the body and the
 * capture fields hold the values that body reads.
 */
// The cases whose callers compile (0: the log export guide's buttons; 3: the restart of ColorFactory.showSeekEditor; 4: the
// plugin page's switch); the others are still in
// src/pending/java/unnamed/SwitchableComposeLambda.kt.
@Suppress("UNCHECKED_CAST")
class SwitchableComposeLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Case 0 reads the captures in order as label, PrefsBootstrap store, nullable result step,
     * Context and confirm callback. Case 3 reads title, ItemGroup, subtitle, detail and click
     * callback. Case 4 reads label, UI state flow, coroutine scope, reporter and detail.
     */
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    var thirdCapture: Any? = null
    var fourthCapture: Any? = null
    var fifthCapture: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = Modifier.Companion
        val emptyMarker = AnimationDefaults2.sharedPool
        when (caseIndex) {
            0 -> {
                val label = firstCapture as String
                val store = secondCapture as PrefsBootstrap
                val resultCode = thirdCapture as LogExportGuideStep?
                val context = fourthCapture as Context
                val onConfirm = fifthCapture as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The body is skipped through skipToGroupEnd only when shouldExecute returns
                // false. It receives bit 0 of the flags and whether the low two bits differ from
                // 2.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Opens a column node with 12 dp spacing. The createNode/useNode choice, the
                    // setters and end(true) below must stay together so the node opened by
                    // startReusableNode is closed.
                    val measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.spacedBy(12.0f.dp), Alignment.Start, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocalMap()
                    val modifier = composer.materialize(baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.applyPending(composer)
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER)
                    val colors = ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15)
                    val buttonModifier = Dimens.fillMaxWidth
                    // Uses non-short-circuit or so every changed call runs on each pass, keeping
                    // the composer's slot order the same. A null step is keyed as -1; otherwise
                    // its ordinal is the key.
                    val invalid = composer.changed(store) or composer.changed(if (resultCode == null) -1 else resultCode.ordinal) or composer.changedInstance(context) or composer.changed(onConfirm)
                    // The confirm action is rebuilt when any of the four inputs changed or the
                    // slot still holds the empty marker. The new action is then stored for later
                    // passes.
                    var confirmAction = composer.rememberedValue()
                    if (invalid || confirmAction == emptyMarker) {
                        val adapter = ActionDispatcher2(8)
                        confirmAction = adapter
                        adapter.first = store
                        adapter.second = resultCode
                        adapter.third = onConfirm
                        adapter.fourth = context
                        composer.updateRememberedValue(confirmAction)
                    }
                    AlertDialog.textButton(label, confirmAction as Function0<Unit>, buttonModifier, false, 0.0f, 0.0f, 0.0f, colors, null, null, null, composer, 384, 3960)
                    val continueLabel = Resources2.stringResource(R.string.log_export_guide_continue, composer)
                    val storeChanged = composer.changed(store)
                    // Each rememberedValue read takes the next slot, so the three button actions
                    // must be read in this order on every pass.
                    var continueAction = composer.rememberedValue()
                    // Only a change of store rebuilds this action.
                    if (storeChanged || continueAction == emptyMarker) {
                        continueAction = ActionFunction(7, store)
                        composer.updateRememberedValue(continueAction)
                    }
                    AlertDialog.textButton(continueLabel, continueAction as Function0<Unit>, buttonModifier, false, 0.0f, 0.0f, 0.0f, null, null, null, null, composer, 384, 4088)
                    val cancelLabel = Resources2.stringResource(R.string.cancel, composer)
                    val storeChangedAgain = composer.changed(store)
                    var cancelAction = composer.rememberedValue()
                    if (storeChangedAgain || cancelAction == emptyMarker) {
                        cancelAction = ActionFunction(8, store)
                        composer.updateRememberedValue(cancelAction)
                    }
                    AlertDialog.textButton(cancelLabel, cancelAction as Function0<Unit>, buttonModifier, false, 0.0f, 0.0f, 0.0f, null, null, null, null, composer, 384, 4088)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val group = secondCapture as ItemGroup
                val title = firstCapture as String
                val subtitle = thirdCapture as String
                val detail = fourthCapture as String
                val onClick = fifthCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                // The incoming flags are not forwarded; groupCard (ColorFactory.showSeekEditor) always receives
                // LyricSettingsUtils.spreadBits(1).
                ColorFactory.showSeekEditor(group, title, subtitle, detail, onClick, composer, LyricSettingsUtils.spreadBits(1))
                return Unit
            }
            4 -> {
                // uiState must hold an OfficialProviderUiState whose items are all CatalogEntry
                // values, or the casts in the loop below fail.
                val uiState = secondCapture as MutableStateFlow<Any?>
                val scope = thirdCapture as CoroutineScope
                val reporter = fourthCapture as ListProvider
                val label = firstCapture as String
                val detail = fifthCapture as String
                val entry = p1 as CatalogEntry
                val enabled = p2 as Boolean
                val catalogEntry = entry.provider
                val id = catalogEntry.id
                val packCache = ProviderPackStore.cache
                val unit: Unit?
                if (ProviderRegistry.find(id) != null) {
                    // The flag is written before the cache is cleared and the list is updated.
                    // Disabling does not unregister the id here; only enabling calls register.
                    PrefsBridge.putBoolean("key_official_provider_enabled_".plus(id), enabled)
                    if (enabled) {
                        val providerKeys = ProviderIdCache.keys
                        ProviderIdCache.register(id)
                    }
                    ProviderPackStore.cache.clear()
                    var stateImpl: MutableStateFlow<Any?>
                    var current: Any?
                    var state: OfficialProviderUiState
                    var updatedEntries: List<Any?>
                    // Retry until the updated entry list is stored without a concurrent change.
                    do {
                        stateImpl = uiState
                        val value = stateImpl.value
                        current = value
                        state = value as OfficialProviderUiState
                        val currentEntries = state.items
                        // Example: items [A(id 1), B(id 2)] toggled for id 2 with enabled false
                        // become [A, copy of B with enabled false]. Entries with other ids are
                        // kept as the same objects.
                        updatedEntries = currentEntries.map { item ->
                            var providerEntry = item as CatalogEntry
                            if (providerEntry.provider.id == catalogEntry.id) {
                                providerEntry = providerEntry.copy(enabled = enabled)
                            }
                            providerEntry
                        }
                    } while (!stateImpl.compareAndSet(current, state.copy(items = updatedEntries as List<CatalogEntry>)))
                    // The task is launched only after compareAndSet has succeeded.
                    scope.launch(block = LyricSuspendTask(reporter, entry, label, detail, null, 11) as suspend CoroutineScope.() -> Unit)
                    unit = Unit
                } else {
                    throw IllegalArgumentException("Required value was null.")
                    unit = null
                }
                return unit
            }
        }
        return Unit
    }
}
