/*
 * Picks one composable body by caseIndex. Case 1 builds a box holding a lazy list and a scrollbar,
 * and case 2 lays out grouped items with dividers between groups. Case 5 scopes a per-key store
 * and owner around provided content, case 6 builds a box with a pointer handler, content and an
 * overlay, and every other index shows a bottom sheet. In each case p1 is the Composer and p2 the
 * change flags, and the body is skipped unless shouldExecute allows it. Remembered slots are
 * positional, so the order of rememberedValue and changed calls in a case must not vary between
 * passes.
 */
package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/**
 * Shared implementation of several composable bodies; [caseIndex] selects the body and the
 * capture fields hold the values that body reads.
 */
@Suppress("UNCHECKED_CAST")
class SwitchableComposeLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The captures must be set before invoke, and each case casts them to its own types. Case 1
     * reads an optional ColorSpec, insets, border, list state and entries. Case 2 reads groups,
     * padding, two callbacks and item content.
     */
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    var thirdCapture: Any? = null
    var fourthCapture: Any? = null
    var fifthCapture: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = Modifier.Companion
        val nodeFactory = ScrollDefaults.nodeFactory
        val emptyMarker = AnimationDefaults2.sharedPool
        val fallbackFlag = false
        when (caseIndex) {
            1 -> {
                val spec = firstCapture as ColorSpec?
                val insets = secondCapture as InsetValues
                val border = thirdCapture as BorderSpec
                val listState = fourthCapture as ListScrollState
                val entries = fifthCapture as List<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // A null spec leaves the root as the plain Modifier companion.
                    val rootModifier = if (spec != null) ModifierBuilders.fromSpec(spec) else baseModifier
                    val measurePolicy = BoxLayoutFactory.boxMeasurePolicy(AlignmentValues.boxAlignment, false)
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, rootModifier)
                    // The node opened here is configured by the setters below, receives the list
                    // and scrollbar as children, and is closed by end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.finishNodeSetup(composer)
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
                    // Both insets are read on every pass, even when the remembered padding is
                    // reused.
                    val top = insets.topValue()
                    val bottom = insets.bottomValue()
                    // Both insets are compared with non-short-circuit or, so each changed call
                    // takes its slot on every pass.
                    val invalid = composer.changed(top) or composer.changed(bottom)
                    var rememberedPadding = composer.rememberedValue()
                    if (invalid || rememberedPadding == emptyMarker) {
                        // Bottom padding gets 16 added to the inset, so top 24 and bottom 48 give
                        // 24 and 64. The result is reused until either inset changes.
                        rememberedPadding = PaddingBuilders.paddingValues(5, top, bottom + 16.0f)
                        composer.updateRememberedValue(rememberedPadding)
                    }
                    val padding = rememberedPadding as InsetValues
                    val listModifier = ThemeUtils.modifierFor(true, border)
                    // Keyed by the identity of the entries list, so a new list instance rebuilds
                    // the content lambda even when its elements are equal.
                    val entriesChanged = composer.changedInstance(entries)
                    var listContent = composer.rememberedValue()
                    if (entriesChanged || listContent == emptyMarker) {
                        // LastUsedFilter(2) captures only the entries list.
                        val filter = LastUsedFilter(2)
                        listContent = filter
                        filter.firstCapture = entries
                        composer.updateRememberedValue(listContent)
                    }
                    ComposeWidgets.lazyColumn(listModifier, listState, padding, false, null, null, null, false, null, listContent as Function1<*, Unit>, composer, 0, 504)
                    // The scrollbar is driven by the same listState and padding value as the list,
                    // and is aligned inside the box by contentAlignment.
                    val adapter = HyperLyricUtil.rememberAdapter(listState, composer)
                    val alignment = AlignmentValues.contentAlignment
                    HyperLyricUtil.scrollbar(adapter, BoxScopes.INSTANCE.align(baseModifier, alignment).then(Dimens.overlayModifier), padding, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val groups = firstCapture as List<*>
                val padding = secondCapture as PaddingSpec
                val onSelect = thirdCapture as Function1<*, *>
                val onLongPress = fourthCapture as Function1<*, *>
                val itemContent = fifthCapture as Function2<*, *, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // An empty groups list makes lastGroupIndex -1, so the loop emits nothing.
                    val lastGroupIndex = groups.lastIndex
                    val groupIterator = groups.iterator()
                    var groupIndex = 0
                    while (groupIterator.hasNext()) {
                        val nextGroup = groupIterator.next()
                        val nextGroupIndex = groupIndex + 1
                        val group = nextGroup as ParagraphSpan
                        val items = group.items
                        val lastItemIndex = items.lastIndex
                        val isFirstGroup = if (groupIndex == 0) 1 else 0
                        val isLastGroup = if (groupIndex == lastGroupIndex) 1 else 0
                        // Each group's items are wrapped in one replace group, which the
                        // end(false) after the item loop closes.
                        composer.startReplaceGroup(-2099523698)
                        val itemIterator = items.iterator()
                        var itemIndex = 0
                        while (itemIterator.hasNext()) {
                            val nextItem = itemIterator.next()
                            val nextItemIndex = itemIndex + 1
                            val item = nextItem as LyricSource
                            val reader = composer.reader
                            val currentGroup = reader.currentGroup
                            // The item's key joins the key already stored at the reader's current
                            // slot, when there is one, with the group and the item. PairKey(group,
                            // item) is the fallback when joinKey returns null.
                            var itemKey = ComposeRememberHelper.joinKey(if (currentGroup < reader.currentEnd) reader.objectKeyAt(currentGroup, reader.groups) else null, group, item)
                            if (itemKey == null) {
                                itemKey = PairKey(group, item)
                            }
                            // A movable group keyed this way lets an item keep its remembered
                            // state when items are reordered. The end(false) after render closes
                            // it.
                            composer.startMovableGroup(1236822607, itemKey)
                            val size = items.size
                            // Example for groups [[a, b], [c]]: a is first, c is last and b is
                            // neither, since first and last apply only across the whole list, not
                            // per group.
                            val isFirst = isFirstGroup != 0 && itemIndex == 0
                            val isLast = isLastGroup != 0 && itemIndex == lastItemIndex
                            // The click dispatcher is rebuilt when the item or either callback
                            // changes.
                            val invalid = composer.changed(item) or composer.changed(onSelect) or composer.changed(onLongPress)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick == emptyMarker) {
                                val dispatch = DispatchFunction(3)
                                onClick = dispatch
                                dispatch.firstCapture = item
                                dispatch.secondCapture = onSelect
                                dispatch.thirdCapture = onLongPress
                                composer.updateRememberedValue(onClick)
                            }
                            // render receives the item's position inside its own group plus the
                            // whole-list first and last flags computed above.
                            ListItemGroupContent.render(item, size, itemIndex, isFirst, isLast, padding, onClick as Function0<Unit>, itemContent, composer, 0)
                            composer.end(false)
                            itemIndex = nextItemIndex
                        }
                        composer.end(false)
                        // A divider follows every group except the last one.
                        if (groupIndex != lastGroupIndex) {
                            // The divider uses its own replace group and a movable group keyed by
                            // "divider" and the group, closed by the two end(false) calls.
                            composer.startReplaceGroup(-1738279653)
                            val reader = composer.reader
                            val currentGroup = reader.currentGroup
                            var dividerKey = ComposeRememberHelper.joinKey(if (currentGroup < reader.currentEnd) reader.objectKeyAt(currentGroup, reader.groups) else null, "divider", group)
                            if (dividerKey == null) {
                                dividerKey = PairKey("divider", group)
                            }
                            composer.startMovableGroup(221021911, dividerKey)
                            AnimationHelpers.divider(54, 4, composer, PaddingBuilders.padding(baseModifier, 20.0f, 4.0f))
                            composer.end(false)
                            composer.end(false)
                        } else {
                            // The last group still opens and closes an empty replace group with a
                            // different key, so both branches leave balanced groups.
                            composer.startReplaceGroup(-1737932732)
                            composer.end(false)
                        }
                        groupIndex = nextGroupIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val registry = firstCapture as ViewModelRegistry
                val keyHolder = secondCapture as EntryKeyHolder
                val dataHolder = thirdCapture as LyricDataHolder
                val content = fourthCapture as Function3<*, *, *, *>
                val entryContent = fifthCapture as EntryContent
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val key = keyHolder.key
                    val ownerLocal = OwnerLocals.localOwner
                    // The local owner is cast to ViewModelOwnerInfo, so a null or different value
                    // fails the cast. The saved state owner, in contrast, may be null.
                    val owner = composer.consume(ViewModelStoreOwnerCompat.localOwner) as ViewModelOwnerInfo
                    val registryOwner = composer.consume(SavedStateRegistryOwnerCompat.localOwner) as RegistryOwner?
                    val stores = registry.stores
                    // One StoredRecord per key is created on first use and put into the registry's
                    // map, so later passes with the same key reuse it.
                    var existing = stores.get(key)
                    if (existing == null) {
                        existing = StoredRecord()
                        stores.put(key, existing)
                    }
                    val store = existing as StoredRecord
                    // The owner is rebuilt when the registry, key, local owner or saved state
                    // owner changes.
                    val invalid = composer.changed(registry) or composer.changed(key) or composer.changed(owner) or composer.changed(registryOwner)
                    var scopedOwner = composer.rememberedValue()
                    if (invalid || scopedOwner == emptyMarker) {
                        // With a saved state owner the holder also gets the registry and
                        // lifecycle. Without one, only store, factory, extras and default
                        // arguments are set.
                        if (registryOwner != null) {
                            val extras = OwnerDefaults.creationExtras(owner)
                            val factory = OwnerDefaults.factory(owner)
                            // The map is always empty, so the default-arguments bundle is built
                            // from zero pairs.
                            val map = emptyMap<String, Any?>()
                            val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                                arrayOf()
                            } else {
                                val list = ArrayList<Pair<String, Any?>>(map.size)
                                for (entry in map.entries) {
                                    list.add(entry.key to entry.value)
                                }
                                list.toTypedArray()
                            }
                            val bundle = BundleBuilder.bundleOf(*pairs)
                            val stateRegistry = registryOwner.registry()
                            val lifecycle = registryOwner.lifecycle()
                            val holder = SavedStateHandleHolder()
                            holder.registry = stateRegistry
                            holder.store = store
                            holder.lifecycle = lifecycle
                            holder.factory = factory
                            holder.extras = extras
                            holder.defaultArgs = bundle
                            // enableHandles runs only when the registry returns no provider under
                            // that key.
                            if (stateRegistry.savedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                                ActivityWindowHelper.enableHandles(holder)
                            }
                            scopedOwner = holder
                        } else {
                            val extras = OwnerDefaults.creationExtras(owner)
                            val factory = OwnerDefaults.factory(owner)
                            val map = emptyMap<String, Any?>()
                            val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                                arrayOf()
                            } else {
                                val list = ArrayList<Pair<String, Any?>>(map.size)
                                for (entry in map.entries) {
                                    list.add(entry.key to entry.value)
                                }
                                list.toTypedArray()
                            }
                            val bundle = BundleBuilder.bundleOf(*pairs)
                            val holder = SavedStateFactoryHolder()
                            scopedOwner = holder
                            holder.store = store
                            holder.factory = factory
                            holder.extras = extras
                            holder.defaultArgs = bundle
                        }
                        composer.updateRememberedValue(scopedOwner)
                    }
                    val providedOwner = scopedOwner as ViewModelOwnerInfo
                    // The content lambda is created fresh on each pass, capturing data holder,
                    // content, entry content and key holder, and is provided together with the
                    // remembered owner.
                    val providedContent = ProvidedContentLambda(7)
                    providedContent.secondCapture = dataHolder
                    providedContent.thirdCapture = content
                    providedContent.firstCapture = entryContent
                    providedContent.fourthCapture = keyHolder
                    OwnerLocals.provide(providedOwner, tk.J(-1597870785, providedContent, composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val modifierBase = firstCapture as UiModifier
                val state = secondCapture as ValueState
                val content = thirdCapture as ContentLambda
                val overlay = fourthCapture as OverlayContent
                val onClick = fifthCapture as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The pointer handler is remembered with no keys, so it is built once per slot
                    // and keeps the state captured at that time.
                    var handler = composer.rememberedValue()
                    if (handler == emptyMarker) {
                        val callbackHolder = ClickCallbackHolder(27)
                        handler = callbackHolder
                        callbackHolder.firstCapture = state
                        composer.updateRememberedValue(handler)
                    }
                    // The handler is attached to modifierBase before the result is materialized
                    // for the node.
                    val modifier = PointerHandler.withHandler(modifierBase, handler as Function1<*, Unit>)
                    val measurePolicy = BoxLayoutFactory.boxMeasurePolicy(AlignmentValues.boxAlignment, true)
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.finishNodeSetup(composer)
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
                    // Children are emitted between the node setup and end(true): content first
                    // with flags 0, then the overlay with onClick, so the overlay follows the
                    // content inside the box.
                    content.invoke(composer, 0)
                    overlay.render(onClick, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val firstState = firstCapture as ValueState
                val secondState = secondCapture as ValueState
                val thirdState = thirdCapture as ValueState
                val items = fourthCapture as List<*>
                val padding = fifthCapture as PaddingSpec
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Same skip test as the other cases, because fallbackFlag is false.
                if (composer.shouldExecute(changedFlags and 1, if ((changedFlags and 3) != 2) true else fallbackFlag)) {
                    // The callback comes from a composition local and goes through rememberLatest
                    // before being captured.
                    val latestCallback = SearchScreenHelpers.rememberLatest(composer.consume(ThemeDefaults.localCallback) as Function0<*>, composer)
                    var handler = composer.rememberedValue()
                    // Built once with no keys, capturing the three states and the callback
                    // returned by rememberLatest.
                    if (handler == emptyMarker) {
                        val actionHandler = ItemActionHandler(1)
                        handler = actionHandler
                        actionHandler.firstCapture = firstState
                        actionHandler.secondCapture = secondState
                        actionHandler.thirdCapture = thirdState
                        actionHandler.fourthCapture = latestCallback
                        composer.updateRememberedValue(handler)
                    }
                    // The remembered handler must be a Function2, since it becomes the render
                    // callback's third capture.
                    val function = handler as Function2<*, *, *>
                    // Unlike the handler, the render callback is created anew on every pass with
                    // the current items and padding.
                    val renderCallback = RenderCallbackHolder(3)
                    renderCallback.firstCapture = items
                    renderCallback.secondCapture = padding
                    renderCallback.thirdCapture = function
                    BottomSheetHost.show(tk.J(1248780725, renderCallback, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
