@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source

@JvmField
val rowHeight = 12.0f + 48.0f

/**
 * Draws the reorderable list of online sources. Each row is positioned by its index in the
 * current (possibly drag-adjusted) order and can be dragged or moved through accessibility actions.
 */
fun SourcePriorityList(
    sources: List<Source>,
    selected: Set<Source>,
    enabled: Boolean,
    holder: ah1,
    onOrderChanged: (List<Source>) -> Unit,
    onToggle: (Source, Boolean) -> Unit,
    composer: Composer,
    changed: Int
) {
    val setModifier: m30 = ComposeConstants.SET_MODIFIER
    val setCompositeHash: m30 = ComposeConstants.SET_KEY_HASH
    val setLocals: m30 = ComposeConstants.SET_LOCAL_VALUES
    val setMeasurePolicy: m30 = ComposeConstants.SET_MEASURE_POLICY
    val topStart: pm = hl0.e
    composer.a0(638292772)
    // Each parameter adds a pair of bits: the higher bit when the composer reports it changed, the
    // lower one otherwise. For example, a changed sources list adds 4 and an unchanged one adds 2.
    val dirty = changed or (if (composer.h(sources)) 4 else 2) or (if (composer.h(selected)) 32 else 16) or
        (if (composer.g(enabled)) 256 else 128) or (if (composer.f(holder)) 2048 else 1024) or
        (if (composer.h(onOrderChanged)) 16384 else 8192) or (if (composer.h(onToggle)) 131072 else 65536)
    // When this check fails the body is skipped and only the restart scope at the end is
    // refreshed.
    if (composer.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
        val rowHeightPx = (composer.j(g50.h) as ld0).D(64.0f)
        val haptics = composer.j(g50.l) as vw0
        val sourcesState = SpringSpecs.V(sources, composer)
        val enabledState = SpringSpecs.V(enabled, composer)
        val onOrderChangedState = SpringSpecs.V(onOrderChanged, composer)
        var rememberedSession = composer.L()
        val empty: x9 = AnimationDefaults2.sharedPool
        if (rememberedSession === empty) {
            rememberedSession = SpringSpecs.O(null)
            composer.i0(rememberedSession)
        }
        // A null value means no drag is running. After finishDrag the session stays set with
        // released = true instead of being cleared.
        val sourceDragState = rememberedSession as MutableState
        var rememberedOffset = composer.L()
        if (rememberedOffset === empty) {
            rememberedOffset = p6.b(0.0f, 0.01f)
            composer.i0(rememberedOffset)
        }
        // A single offset animation is shared by every row's layer, so only one row can be
        // following the pointer at a time.
        val dragOffsetAnim = rememberedOffset as qb
        val dragState = sourceDragState.value as SourceDragSession?
        // While dragging, the dragged source is shown at its current target index.
        val displaySources = if (dragState != null) { dragState.originalOrder.toMutableList().apply { remove(dragState.source); add(dragState.targetIndex, dragState.source) } } else { sources }
        val enabledChanged = ((dirty and 0x380) == 256) or composer.f(sourcesState) or composer.f(onOrderChangedState)
        var enabledEffect = composer.L()
        if (enabledChanged || enabledEffect === empty) {
            enabledEffect = EnabledEffect(enabled, sourceDragState, sourcesState, onOrderChangedState, null, 1)
            composer.i0(enabledEffect)
        }
        RememberHelpers.launchedEffectOneKey(composer, enabled, enabledEffect as EnabledEffect)
        val releasedKey = (sourceDragState.value as SourceDragSession?)?.released
        val offsetChanged = composer.h(dragOffsetAnim)
        var releaseEffect = composer.L()
        if (offsetChanged || releaseEffect === empty) {
            releaseEffect = ReleaseEffect(dragOffsetAnim, sourceDragState, null, 1)
            composer.i0(releaseEffect)
        }
        // Keyed on the released flag, so this effect restarts when finishDrag marks the session
        // released and again when the session changes.
        RememberHelpers.launchedEffectOneKey(composer, releasedKey, releaseEffect as ReleaseEffect)
        val draggedSource = (sourceDragState.value as SourceDragSession?)?.source
        // Auto-scroll restarts whenever the dragged source, the release flag, the holder or the
        // row height changes.
        val scrollKeys = arrayOf<Any?>(draggedSource, (sourceDragState.value as SourceDragSession?)?.released, holder, rowHeightPx)
        val scrollChanged = ((dirty and 0x1c00) == 2048) or composer.c(rowHeightPx) or composer.h(sources)
        var autoScroll = composer.L()
        if (scrollChanged || autoScroll === empty) {
            autoScroll = AutoScrollEffect(holder, rowHeightPx, sources, sourceDragState, null)
            composer.i0(autoScroll)
        }
        RememberHelpers.launchedEffectKeys(scrollKeys, autoScroll as AutoScrollEffect, composer)
        val emptyModifier: cy1 = Modifier.Companion
        val paddedModifier = hv2.Q(hv2.O(emptyModifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7)
        val fillWidth: ep0 = cd3.a
        val listModifier = paddedModifier.c(fillWidth)
        val listPolicy: xu1 = wp.d(topStart, false)
        val listHash = composer.T.hashCode()
        val listLocals: rm2 = composer.l()
        val listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier)
        composer.c0()
        val inserting = composer.S
        val nodeFactory: ia1 = ComposeConstants.NODE_FACTORY
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, listPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, listLocals, setLocals)
        cp0.u(listHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, listMaterialized, setModifier)
        // Rows are placed by index * rowHeightPx rather than by layout order, so the container
        // reserves every row up front. For example, 6 sources reserve 6 * 64 = 384.
        uk.f(cd3.b(fillWidth, sources.size * 64.0f), null, null, cb0.k, composer, 24576, 14)
        val itemsModifier = cd3.b(fillWidth, 64.0f * sources.size)
        var itemsSemantics = composer.L()
        if (itemsSemantics === empty) {
            itemsSemantics = StaticModifierBlock(14)
            composer.i0(itemsSemantics)
        }
        val itemsContainer = s63.a(itemsModifier, false, itemsSemantics as StaticModifierBlock)
        val itemsPolicy: xu1 = wp.d(topStart, false)
        val itemsHash = composer.T.hashCode()
        val itemsLocals: rm2 = composer.l()
        val itemsMaterialized = ComposedModifierKt.materializeModifier(composer, itemsContainer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, itemsPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, itemsLocals, setLocals)
        cp0.u(itemsHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, itemsMaterialized, setModifier)
        composer.Z(43254674)
        // Rows are emitted in a fixed sorted order and keyed by source. Each row's remembered
        // state follows its source, and reordering only changes the animated position, not the
        // composition order.
        val sortedSources = sources.sortedWith(SourceOrderComparator(27))
        sortedSources.forEach { source -> composer.X(1374486234, source)
            // The position comes from the display order, which includes the live drag target, not
            // from the sorted iteration order.
            val index = displaySources.indexOf(source)
            val isDragged = (sourceDragState.value as SourceDragSession?)?.source == source
            // Example: index 2 targets 2 * rowHeightPx from the top of the container.
            val targetOffset = index * rowHeightPx
            // The dragged row follows the pointer directly; the others spring into place.
            val positionSpec: bd = if (isDragged) of3() else p6.J(0.9f, 600.0f, null, 4)
            val position = sb.b(targetOffset, positionSpec, "sourcePosition", composer, 3072, 20)
            // Lift is 1 only while the row is held. It falls back to 0 as soon as the session is
            // released, even before the session is cleared.
            val liftTarget = if (isDragged && (sourceDragState.value as SourceDragSession?)?.released == false) 1.0f else 0.0f
            val lift = sb.b(liftTarget, p6.L(220, uk0.a, 2), "sourceLift", composer, 3072, 20)
            val moveUpLabel = Resources2.Y(R.string.action_move_source_up, composer)
            val moveDownLabel = Resources2.Y(R.string.action_move_source_down, composer)
            val dragLabel = Resources2.Y(R.string.action_drag_source, composer)
            // The priority shown to the user is 1-based, so the first row reads 1.
            val priority = index + 1
            val priorityDescription = Resources2.Z(R.string.source_priority_description, arrayOf<Any>(priority), composer)
            val name = sourceName(source, composer)
            val itemModifier: Modifier
            // While sorting is disabled, no semantics actions or pointer handler are attached, so
            // a row cannot be moved.
            if (enabled) {
                composer.Z(1374568188)
                // The semantics are rebuilt when the index or any label changes, so the move up
                // and move down actions and the priority text match the row's current place.
                val semanticsChanged = composer.f(name) or composer.f(dragLabel) or composer.f(priorityDescription) or
                    composer.f(enabledState) or composer.f(sourcesState) or composer.d(source.ordinal) or
                    composer.f(onOrderChangedState) or composer.d(index) or composer.f(moveUpLabel) or
                    composer.h(sources) or composer.f(moveDownLabel)
                var rememberedSemantics = composer.L()
                if (semanticsChanged || rememberedSemantics === empty) {
                    val semantics = SourceSemantics()
                    rememberedSemantics = semantics
                    semantics.contentDescription = name
                    semantics.dragLabel = dragLabel
                    semantics.priorityDescription = priorityDescription
                    semantics.index = index
                    semantics.moveUpLabel = moveUpLabel
                    semantics.sources = sources
                    semantics.moveDownLabel = moveDownLabel
                    semantics.source = source
                    semantics.dragState = sourceDragState
                    semantics.enabledState = enabledState
                    semantics.sourcesState = sourcesState
                    semantics.onOrderChangedState = onOrderChangedState
                    composer.i0(rememberedSemantics)
                }
                val semanticsModifier = s63.a(emptyModifier, false, rememberedSemantics as SourceSemantics)
                // The drag handler is not keyed on index. It reads the current order through the
                // state holders, so a reorder does not recreate it mid-gesture.
                val dragChanged = composer.f(enabledState) or composer.f(sourcesState) or composer.d(source.ordinal) or
                    composer.h(haptics) or composer.f(onOrderChangedState) or composer.c(rowHeightPx)
                var rememberedHandler = composer.L()
                if (dragChanged || rememberedHandler === empty) {
                    val dragHandler = SourceDragHandler()
                    rememberedHandler = dragHandler
                    dragHandler.source = source
                    dragHandler.hapticFeedback = haptics
                    dragHandler.dragState = sourceDragState
                    dragHandler.enabledState = enabledState
                    dragHandler.sourcesState = sourcesState
                    dragHandler.onOrderChangedState = onOrderChangedState
                    dragHandler.rowHeightPx = rowHeightPx
                    composer.i0(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                itemModifier = semanticsModifier.c(rl3(source, rowHeightPx, null, handler, 4))
                composer.q(false)
            } else {
                composer.Z(1374618546)
                composer.q(false)
                itemModifier = emptyModifier
            }
            val highlightColor = (composer.j(k00.a) as j00).o()
            val layeredModifier = gs3.n(cd3.a, if (isDragged) 1.0f else 0.0f)
            val indexChanged = composer.d(index)
            var rememberedIndex = composer.L()
            if (indexChanged || rememberedIndex === empty) {
                val indexSemantics = IndexSemantics(7)
                rememberedIndex = indexSemantics
                indexSemantics.index = index
                composer.i0(rememberedIndex)
            }
            val indexedModifier = s63.a(layeredModifier, false, rememberedIndex as IndexSemantics)
            // The layer is rebuilt when position, lift, offset animation or row height change,
            // because it captures all of them.
            val layerChanged = composer.d(source.ordinal) or composer.f(position) or composer.c(rowHeightPx) or
                composer.h(dragOffsetAnim) or composer.f(lift)
            var rememberedLayer = composer.L()
            if (layerChanged || rememberedLayer === empty) {
                val layer = SourceItemLayer()
                rememberedLayer = layer
                layer.rowHeightPx = rowHeightPx
                layer.dragOffset = dragOffsetAnim
                layer.dragState = sourceDragState
                layer.source = source
                layer.position = position
                layer.lift = lift
                composer.i0(rememberedLayer)
            }
            // The highlight colour is drawn at full strength only on the dragged row; other rows
            // get 0.
            val itemBackground = mp.k(x34.v(indexedModifier, rememberedLayer as SourceItemLayer), py.c(if (isDragged) 1.0f else 0.0f, highlightColor), rz2.a(16.0f))
            val itemPolicy: xu1 = wp.d(topStart, false)
            val itemHash = composer.T.hashCode()
            val itemLocals: rm2 = composer.l()
            val itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemBackground)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.l0()
            }
            ComposerHelpersKt.l(composer, itemPolicy, setMeasurePolicy)
            ComposerHelpersKt.l(composer, itemLocals, setLocals)
            cp0.u(itemHash, composer, setCompositeHash, composer)
            ComposerHelpersKt.l(composer, itemMaterialized, setModifier)
            val checked = selected.contains(source)
            // Whether the switch may change is decided from the whole selected set, not from this
            // source alone.
            val canToggle = OnlineTranslationSourcePreferences.canToggleSource(source, selected)
            // This tests only the onToggle bit pair, so the callback is rebuilt when the caller
            // passes a different lambda.
            val onToggleChanged = (dirty and 0x70000) == 131072
            val toggleChanged = composer.d(source.ordinal) or onToggleChanged
            var rememberedToggle = composer.L()
            if (toggleChanged || rememberedToggle === empty) {
                val toggle = SourceToggleCallback(23)
                rememberedToggle = toggle
                toggle.onToggle = onToggle
                toggle.source = source
                toggle.dragState = sourceDragState
                composer.i0(rememberedToggle)
            }
            sourceItem(source, priority, checked, canToggle, enabled, itemModifier, rememberedToggle as (Boolean) -> Unit, composer, (dirty shl 6) and 0xe000)
            composer.q(true)
            composer.q(false) }
        composer.q(false)
        composer.q(true)
        composer.q(true)
    } else {
        composer.T()
    }
    // The restart lambda captures every argument, so a restarted composition redraws with the same
    // inputs.
    val scope: ItemKey2? = composer.s()
    if (scope != null) {
        val restart = SourcePriorityListRestart(3)
        restart.sources = sources
        restart.selected = selected
        restart.enabled = enabled
        restart.holder = holder
        restart.onOrderChanged = onOrderChanged
        restart.onToggle = onToggle
        scope.d = restart
    }
}

fun sourceItem(source: Source, index: Int, checked: Boolean, canToggle: Boolean, enabled: Boolean, modifier: Modifier, onToggle: (Boolean) -> Unit, composer: Composer, changed: Int) {
    composer.a0(-788095804)
    // A pair of bits is probed only when the caller left it zero. A non-zero pair from the caller
    // is trusted as it stands.
    var dirty = if ((changed and 6) == 0) (if (composer.d(source.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(checked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(canToggle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onToggle)) 1048576 else 524288)
    }
    if (composer.Q(dirty and 1, (0x92493 and dirty) != 599186)) {
        val handleInsetPx = (composer.j(g50.h) as ld0).D(8.0f)
        val controlsTarget = if (enabled) 1.0f else 0.0f
        // Fades the priority number and the drag handle in while sorting is enabled.
        val controlsProgress = sb.b(controlsTarget, p6.L(320, uk0.a, 2), "sourceSortingControls", composer, 3072, 20)
        // Example: at progress 0.5 the number slot is 23 wide, the handle slot is 30 wide and the
        // end padding is 14. At progress 1 these are 46, 60 and 12.
        val numberWidth = (controlsProgress.value as Number).toFloat() * 46.0f
        val progress = (controlsProgress.value as Number).toFloat()
        // rowHeight is 12 + 48 = 60. The handle content keeps this width while its slot grows from
        // 0 to 60.
        val handleWidth = rowHeight
        val dragHandleWidth = progress * handleWidth
        val endPadding = 16.0f - (controlsProgress.value as Number).toFloat() * 4.0f
        val rowModifier = hv2.Q(cd3.b(cd3.a, 64.0f), 16.0f, 0.0f, endPadding, 0.0f, 10)
        val centerVertically: om = hl0.o
        val arrangementStart: si = xi.a
        val rowPolicy: c03 = b03.a(arrangementStart, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals: rm2 = composer.l()
        val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
        composer.c0()
        val inserting = composer.S
        val nodeFactory: ia1 = ComposeConstants.NODE_FACTORY
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy: m30 = ComposeConstants.SET_MEASURE_POLICY
        ComposerHelpersKt.l(composer, rowPolicy, setMeasurePolicy)
        val setLocals: m30 = ComposeConstants.SET_LOCAL_VALUES
        ComposerHelpersKt.l(composer, rowLocals, setLocals)
        val setCompositeHash: m30 = ComposeConstants.SET_KEY_HASH
        ComposerHelpersKt.l(composer, rowHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        val setModifier: m30 = ComposeConstants.SET_MODIFIER
        ComposerHelpersKt.l(composer, rowMaterialized, setModifier)
        val emptyModifier: cy1 = Modifier.Companion
        val numberSlot = cd3.e(cd3.l(emptyModifier, numberWidth), 30.0f)
        var rememberedNumberLayer = composer.L()
        val empty: x9 = AnimationDefaults2.sharedPool
        if (rememberedNumberLayer === empty) {
            rememberedNumberLayer = StaticModifierBlock(16)
            composer.i0(rememberedNumberLayer)
        }
        val numberSlotLayer = x34.v(numberSlot, rememberedNumberLayer as StaticModifierBlock)
        val numberSlotPolicy: xu1 = wp.d(hl0.h, false)
        val numberSlotHash = composer.T.hashCode()
        val numberSlotLocals: rm2 = composer.l()
        val numberSlotMaterialized = ComposedModifierKt.materializeModifier(composer, numberSlotLayer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, numberSlotPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, numberSlotLocals, setLocals)
        cp0.u(numberSlotHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, numberSlotMaterialized, setModifier)
        val numberBadge = cd3.e(cd3.h(30.0f), 30.0f)
        val badgeChanged = composer.f(controlsProgress) or composer.c(handleInsetPx)
        var rememberedBadgeLayer = composer.L()
        if (badgeChanged || rememberedBadgeLayer === empty) {
            val badgeLayer = SortingControlLayer(1)
            rememberedBadgeLayer = badgeLayer
            badgeLayer.insetPx = handleInsetPx
            badgeLayer.progress = controlsProgress
            composer.i0(rememberedBadgeLayer)
        }
        val badgeModifier = x34.v(numberBadge, rememberedBadgeLayer as SortingControlLayer)
        val topStart: pm = hl0.e
        val badgePolicy: xu1 = wp.d(topStart, false)
        val badgeHash = composer.T.hashCode()
        val badgeLocals: rm2 = composer.l()
        val badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, badgePolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, badgeLocals, setLocals)
        cp0.u(badgeHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, badgeMaterialized, setModifier)
        priorityNumber(index, composer, (dirty shr 3) and 0xe)
        composer.q(true)
        composer.q(true)
        val name = sourceName(source, composer)
        // The name takes the remaining width between the number and the switch.
        val weightModifier = me1(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val fontSize = (composer.j(qs3.a) as ps3).d().a.b
        val medium: wt0 = wt0.g
        val colorScheme: ProvidableCompositionLocal = k00.a
        bm1.k(name, weightModifier, (composer.j(colorScheme) as j00).e(), fontSize, medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576)
        // canToggle is passed through unchanged. The rule about which sources may be switched
        // lives in OnlineTranslationSourcePreferences.
        uj1.g(checked, onToggle, null, null, canToggle, composer, ((dirty shr 6) and 0xe) or ((dirty shr 15) and 0x70) or (0xe000 and (dirty shl 3)), 12)
        val handleSlot = cd3.e(cd3.l(emptyModifier, dragHandleWidth), 48.0f)
        var rememberedHandleSlotLayer = composer.L()
        if (rememberedHandleSlotLayer === empty) {
            rememberedHandleSlotLayer = StaticModifierBlock(15)
            composer.i0(rememberedHandleSlotLayer)
        }
        val handleSlotLayer = x34.v(handleSlot, rememberedHandleSlotLayer as StaticModifierBlock)
        val handleSlotPolicy: xu1 = wp.d(topStart, false)
        val handleSlotHash = composer.T.hashCode()
        val handleSlotLocals: rm2 = composer.l()
        val handleSlotMaterialized = ComposedModifierKt.materializeModifier(composer, handleSlotLayer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, handleSlotPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, handleSlotLocals, setLocals)
        cp0.u(handleSlotHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, handleSlotMaterialized, setModifier)
        val handleArea = cd3.e(cd3.h(handleWidth), 48.0f)
        val handleChanged = composer.f(controlsProgress) or composer.c(handleInsetPx)
        var rememberedHandleLayer = composer.L()
        if (handleChanged || rememberedHandleLayer === empty) {
            val handleLayer = SortingControlLayer(0)
            rememberedHandleLayer = handleLayer
            handleLayer.insetPx = handleInsetPx
            handleLayer.progress = controlsProgress
            composer.i0(rememberedHandleLayer)
        }
        val handleAreaLayer = x34.v(handleArea, rememberedHandleLayer as SortingControlLayer)
        val handleRowPolicy: c03 = b03.a(arrangementStart, centerVertically, composer, 48)
        val handleRowHash = composer.T.hashCode()
        val handleRowLocals: rm2 = composer.l()
        val handleRowMaterialized = ComposedModifierKt.materializeModifier(composer, handleAreaLayer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, handleRowPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, handleRowLocals, setLocals)
        cp0.u(handleRowHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, handleRowMaterialized, setModifier)
        uj1.f(composer, cd3.l(emptyModifier, 12.0f))
        // The drag gestures and accessibility actions are attached to the handle box only.
        val handleBox = cd3.i(emptyModifier, 48.0f).c(modifier)
        val handleBoxPolicy: xu1 = wp.d(hl0.i, false)
        val handleBoxHash = composer.T.hashCode()
        val handleBoxLocals: rm2 = composer.l()
        val handleBoxMaterialized = ComposedModifierKt.materializeModifier(composer, handleBox)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, handleBoxPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, handleBoxLocals, setLocals)
        cp0.u(handleBoxHash, composer, setCompositeHash, composer)
        ComposerHelpersKt.l(composer, handleBoxMaterialized, setModifier)
        val handleColor = (composer.j(colorScheme) as j00).k()
        val handleIcon = cd3.i(emptyModifier, 22.0f)
        val colorChanged = composer.e(handleColor)
        var rememberedDrawer = composer.L()
        if (colorChanged || rememberedDrawer === empty) {
            val drawer = DragHandleDrawer(7)
            rememberedDrawer = drawer
            drawer.color = handleColor
            composer.i0(rememberedDrawer)
        }
        tk.c(handleIcon, rememberedDrawer as DragHandleDrawer, composer, 6)
        composer.q(true)
        composer.q(true)
        composer.q(true)
        composer.q(true)
    } else {
        composer.T()
    }
    val scope: ItemKey2? = composer.s()
    if (scope != null) {
        val restart = SourceItemRestart()
        restart.source = source
        restart.index = index
        restart.checked = checked
        restart.canToggle = canToggle
        restart.enabled = enabled
        restart.modifier = modifier
        restart.onToggle = onToggle
        restart.changed = changed
        scope.d = restart
    }
}

/**
 * Draws the 1-based priority inside a 30 by 30 badge.
 */
fun priorityNumber(number: Int, composer: Composer, changed: Int) {
    composer.a0(156114621)
    val dirty = if ((changed and 6) == 0) changed or (if (composer.d(number)) 4 else 2) else changed
    if (composer.Q(dirty and 1, (dirty and 3) != 2)) {
        val center: pm = hl0.i
        val clipped = sk.p(cd3.i(Modifier.Companion, 30.0f), rz2.a)
        val colorScheme: ProvidableCompositionLocal = k00.a
        val badge = mp.k(clipped, (composer.j(colorScheme) as j00).p(), se2.U)
        val policy: xu1 = wp.d(center, false)
        val hash = composer.T.hashCode()
        val locals: rm2 = composer.l()
        val materialized = ComposedModifierKt.materializeModifier(composer, badge)
        composer.c0()
        if (composer.S) {
            composer.k(ComposeConstants.NODE_FACTORY)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, policy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.l(composer, hash, ComposeConstants.SET_KEY_HASH)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER)
        bm1.k(number.toString(), null, (composer.j(colorScheme) as j00).i(), (composer.j(qs3.a) as ps3).c().a.b, wt0.h, 0L, null, 0L, 0,
            false, 0, 0, null, composer, 1572864, 0, 262058)
        composer.q(true)
    } else {
        composer.T()
    }
    val scope: ItemKey2? = composer.s()
    if (scope != null) {
        val restart = PriorityNumberRestart()
        restart.number = number
        restart.changed = changed
        scope.d = restart
    }
}

/**
 * Releases the running drag. A cancelled drag returns to its original index; otherwise the new
 * order is reported when it differs from the current sources.
 */
fun finishDrag(dragState: MutableState, sourcesState: MutableState, onOrderChangedState: MutableState, cancelled: Boolean) {
    // Returns when there is no session. A session that is already released is ignored too, so a
    // second finish (for example a cancel after release) changes nothing.
    val session = dragState.value as SourceDragSession? ?: return
    val active = (if (!session.released) session else null) ?: return
    // A cancelled drag returns to the source's original index. offsetY is reset to 0 in both
    // cases.
    val finalSession = if (!active.released) { active.copy(released = true, offsetY = 0f, targetIndex = if (cancelled) active.originalOrder.indexOf(active.source) else active.targetIndex) } else active
    val finalTargetIndex = finalSession.targetIndex
    val finalSource = finalSession.source
    val finalOrder = finalSession.originalOrder
    // The released session is published before the callback runs, so the drag already reads as
    // released when onOrderChanged fires.
    dragState.value = finalSession
    // The order is reported only when it differs from the current sources by element equality.
    // Example: originalOrder [A, B, C] with A moved to 2 reports [B, C, A]. Dropping A back at 0
    // reports nothing.
    if (!cancelled) { val newOrder = finalOrder.toMutableList(); newOrder.remove(finalSource); newOrder.add(finalTargetIndex, finalSource); if (newOrder != sourcesState.value) { val onOrderChanged = onOrderChangedState.value as (List<Source>) -> Unit; val changedOrder = finalOrder.toMutableList(); changedOrder.remove(finalSource); changedOrder.add(finalTargetIndex, finalSource); onOrderChanged(changedOrder) } }
}
