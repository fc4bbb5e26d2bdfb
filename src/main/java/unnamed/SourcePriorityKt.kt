/*
 * Renders a reorderable list of online sources; each row shows a priority number, the source name,
 * an on/off switch and a drag handle. SourcePriorityList keeps one drag session in a state object
 * and places every row at its index times the row height in pixels. During a drag that index comes
 * from the session's reordered originalOrder, and otherwise from sources. Order changes never
 * write sources: moveSource and finishDrag build a new list and pass it to the onOrderChanged
 * callback read from a state. sourceItem lays out each row, priorityNumber draws its number badge,
 * and the badge and handle widen into view as sorting is enabled.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("SourcePriorityKt")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles
import top.yukonga.miuix.kmp.theme.TextStyles

/**
 * Used by sourceItem as the full width of the drag-handle area, matching its 12-wide spacer plus
 * 48-wide handle box; it is not the 64 used for row spacing in SourcePriorityList.
 */
@JvmField
val rowHeight = 12.0f + 48.0f

/** The card behind the rows: it only draws the background, the rows are placed over it. */
private val emptyCardContent: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }

/** Moves [source] by [delta] positions when no drag is running and sorting is enabled. */
fun moveSource(source: Source, dragState: MutableState<Any?>, enabledState: MutableState<Any?>, sourcesState: MutableState<Any?>, onOrderChangedState: MutableState<Any?>, delta: Int): Boolean {
    // Returning false tells the caller that nothing moved: a drag in progress, or sorting switched
    // off, blocks every move.
    if (dragState.value != null || !(enabledState.value as Boolean)) return false
    val from = (sourcesState.value as List<Source>).indexOf(source)
    // Worked case: with sources [A, B, C], moving C by -1 gives from 2 and target 1; moving C by
    // +1 gives target 3, outside 0..2, so the next check rejects it.
    val target = delta + from
    // from is -1 when source is not in the current list, and that case also ends here without
    // calling back.
    if (from < 0 || target !in (sourcesState.value as List<Source>).indices) return false
    val onOrderChanged = onOrderChangedState.value as (List<Source>) -> Unit
    // removeAt runs first, so target is an index into the shortened list: in [A, B, C], moving B
    // by +1 removes index 1 to give [A, C], then adds at 2 to give [A, C, B]. sourcesState itself
    // is not written; only the new list reaches onOrderChanged.
    onOrderChanged((sourcesState.value as List<Source>).toMutableList().apply { add(target, removeAt(from)) }); return true
}

/**
 * NE, QM, KUWO and KUGOU use localized strings. LB and AMLL use fixed labels; Source has no other
 * entry.
 */
fun sourceName(source: Source, composer: Composer): String? = when (source) {
    // Only the four resource-backed entries go through GeneralUtils.groupedString; each passes its
    // own integer key together with its string id.
    Source.NE -> GeneralUtils.groupedString(composer, -480429324, R.string.source_netease_music, composer, false)
    Source.QM -> GeneralUtils.groupedString(composer, -480427313, R.string.source_qq_music, composer, false)
    Source.KUWO -> GeneralUtils.groupedString(composer, -480425391, R.string.source_kuwo_music, composer, false)
    Source.KUGOU -> GeneralUtils.groupedString(composer, -480423374, R.string.source_kugou_music, composer, false)
    Source.LB -> {
        composer.Z(1301006177)
        composer.q(false)
        "LunaBeat"
    }
    Source.AMLL -> {
        composer.Z(-2006120737)
        composer.q(false)
        "AMLL"
    }
    else -> {
        composer.Z(-480430045)
        composer.q(false)
        throw NoWhenBranchMatchedException()
    }
}

/**
 * Draws the reorderable list of online sources. Each row is positioned by its index in the
 * current (possibly drag-adjusted) order and can be dragged or moved through accessibility actions.
 */
fun SourcePriorityList(
    sources: List<Source>,
    selected: Set<Source>,
    enabled: Boolean,
    holder: LazyListState,
    onOrderChanged: (List<Source>) -> Unit,
    onToggle: (Source, Boolean) -> Unit,
    composer: Composer,
    changed: Int
) {
    val setModifier = ComposeConstants.SET_MODIFIER
    val setCompositeHash = ComposeConstants.SET_KEY_HASH
    val setLocals = ComposeConstants.SET_LOCAL_VALUES
    val setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY
    val topStart = Alignment.TopStart
    composer.a0(638292772)
    // Each parameter sets one marker in its own three-bit group. The marker is 4, 32, 256, 2048,
    // 16384 or 131072 when its composer check returns true, and otherwise 2, 16, 128, 1024, 8192
    // or 65536; changed is OR-ed in as given.
    val dirty = changed or (if (composer.h(sources)) 4 else 2) or (if (composer.h(selected)) 32 else 16) or
        (if (composer.g(enabled)) 256 else 128) or (if (composer.f(holder)) 2048 else 1024) or
        (if (composer.h(onOrderChanged)) 16384 else 8192) or (if (composer.h(onToggle)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the lower marker bit of every group. With changed 0 and all six
    // checks false, dirty is 74898 and the masked value equals 74898, so the body is skipped and
    // composer.T() runs; any true check, or bit 0 set, makes the second argument true.
    if (composer.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
        // 64 dp converted with the current density, for example 128 px at density 2. Row offsets
        // use this value while the card and item heights use 64 per source, so the two numbers
        // have to change together.
        val rowHeightPx = with(composer.j(LocalDensity)) { 64.0f.dp.toPx() }
        val haptics = composer.j(LocalHapticFeedback)
        // The effects, semantics and gesture handler below receive these states instead of the raw
        // parameters and read .value when they run, as moveSource and finishDrag do.
        val sourcesState = SpringSpecs.V(sources, composer) as MutableState<Any?>
        val enabledState = SpringSpecs.V(enabled, composer) as MutableState<Any?>
        val onOrderChangedState = SpringSpecs.V(onOrderChanged, composer) as MutableState<Any?>
        var rememberedSession = composer.L()
        val empty = AnimationDefaults2.sharedPool
        // A stored value identical to AnimationDefaults2.sharedPool means nothing has been stored
        // yet; the same check guards every stored object in this file.
        if (rememberedSession === empty) {
            rememberedSession = SpringSpecs.O(null)
            composer.i0(rememberedSession)
        }
        // Holds the current SourceDragSession or null. Null means no drag is running; moveSource
        // needs that before it moves anything, and finishDrag returns at once on it.
        val sourceDragState = rememberedSession as MutableState<Any?>
        var rememberedOffset = composer.L()
        if (rememberedOffset === empty) {
            // Starts at 0 with a visibility threshold of 0.01; this one instance is shared by
            // ReleaseEffect and by every row's VolumeUpdater.
            rememberedOffset = Animatable(0.0f, 0.01f)
            composer.i0(rememberedOffset)
        }
        val dragOffsetAnim = rememberedOffset as Animatable<Float, AnimationVector1D>
        // Example for the display order built next: originalOrder [A, B, C, D], source B and
        // targetIndex 3 remove B to give [A, C, D], then insert it at 3 to give [A, C, D, B]. The
        // base is originalOrder, not sources.
        val dragState = sourceDragState.value as SourceDragSession?
        // While dragging, the dragged source is shown at its current target index.
        val displaySources = if (dragState != null) { dragState.originalOrder.toMutableList().apply { remove(dragState.source); add(dragState.targetIndex, dragState.source) } } else { sources }
        // 0x380 selects enabled's group, so the first term is true when enabled's marker is 256;
        // the effect is also rebuilt when either state object differs.
        val enabledChanged = ((dirty and 0x380) == 256) or composer.f(sourcesState) or composer.f(onOrderChangedState)
        var enabledEffect = composer.L()
        if (enabledChanged || enabledEffect === empty) {
            enabledEffect = EnabledEffect(enabled, sourceDragState, sourcesState, onOrderChangedState, null, 1)
            composer.i0(enabledEffect)
        }
        RememberHelpers.launchedEffectOneKey(composer, enabled, enabledEffect as Function2<*, *, *>)
        // The key is null without a session and otherwise the session's released flag, so it takes
        // three values: null, false and true.
        val releasedKey = (sourceDragState.value as SourceDragSession?)?.released
        val offsetChanged = composer.h(dragOffsetAnim)
        var releaseEffect = composer.L()
        if (offsetChanged || releaseEffect === empty) {
            releaseEffect = ReleaseEffect(dragOffsetAnim, sourceDragState, null, 1)
            composer.i0(releaseEffect)
        }
        RememberHelpers.launchedEffectOneKey(composer, releasedKey, releaseEffect as Function2<*, *, *>)
        val draggedSource = (sourceDragState.value as SourceDragSession?)?.source
        // Four keys: the dragged source, its released flag, the list state and rowHeightPx; a new
        // drag, a release or a density change each gives a different key set.
        val scrollKeys = arrayOf<Any?>(draggedSource, (sourceDragState.value as SourceDragSession?)?.released, holder, rowHeightPx)
        // 0x1c00 selects holder's group; 2048 is the marker set when composer.f returned true for
        // holder.
        val scrollChanged = ((dirty and 0x1c00) == 2048) or composer.c(rowHeightPx) or composer.h(sources)
        var autoScroll = composer.L()
        if (scrollChanged || autoScroll === empty) {
            autoScroll = AutoScrollEffect(holder, rowHeightPx, sources, sourceDragState, null)
            composer.i0(autoScroll)
        }
        RememberHelpers.launchedEffectKeys(scrollKeys, autoScroll as Function2<*, *, *>, composer)
        val emptyModifier: Modifier = Modifier
        val paddedModifier = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(emptyModifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7)
        val fillWidth = Dimens.fillMaxWidth
        val listModifier = paddedModifier.then(fillWidth)
        val listPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val listHash = composer.T.hashCode()
        val listLocals = composer.l()
        val listMaterialized = composer.materialize(listModifier)
        composer.c0()
        val inserting = composer.S
        val nodeFactory = ComposeConstants.NODE_FACTORY
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, listPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, listLocals, setLocals)
        ComposerHelpersKt.l(composer, listHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, listMaterialized, setModifier)
        // The card and the items box below are both aligned TopStart in the same Box and both get
        // height sources.size × 64, so the card lies exactly behind the rows; five sources give
        // 320.
        ContainerKt.card(Dimens.height(fillWidth, sources.size * 64.0f), null, null, emptyCardContent, composer, 24576, 14)
        // No column layout stacks the rows: each row Box is aligned TopStart, and its animated
        // offset is handed to its VolumeUpdater layer.
        val itemsModifier = Dimens.height(fillWidth, 64.0f * sources.size)
        var itemsSemantics = composer.L()
        if (itemsSemantics === empty) {
            itemsSemantics = StaticModifierBlock(14)
            composer.i0(itemsSemantics)
        }
        val itemsContainer = itemsModifier.semantics(false, itemsSemantics as StaticModifierBlock)
        val itemsPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val itemsHash = composer.T.hashCode()
        val itemsLocals = composer.l()
        val itemsMaterialized = composer.materialize(itemsContainer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, itemsPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, itemsLocals, setLocals)
        ComposerHelpersKt.l(composer, itemsHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, itemsMaterialized, setModifier)
        composer.Z(43254674)
        // Rows are emitted in SourceOrderComparator order and keyed by source, so the emission
        // order never follows a drag; the on-screen order comes only from each row's index in
        // displaySources.
        val sortedSources = sources.sortedWith(SourceOrderComparator(27))
        sortedSources.forEach { source -> composer.X(1374486234, source)
            val index = displaySources.indexOf(source)
            val isDragged = (sourceDragState.value as SourceDragSession?)?.source == source
            // Example: index 2 with rowHeightPx 128 gives a target of 256 px from the top.
            val targetOffset = index * rowHeightPx
            // The dragged row follows the pointer directly; the others spring into place.
            val positionSpec: AnimationSpec<Float> = if (isDragged) SnapSpec() else spring(0.9f, 600.0f)
            // The spring for rows that are not dragged uses damping ratio 0.9 and stiffness 600.
            val position = AnimationStates.animateFloatAsState(targetOffset, positionSpec, "sourcePosition", composer, 3072, 20) as State<Float>
            // Lift is 1 only for the dragged row before release. Once finishDrag stores released =
            // true, it tweens back to 0 over 220 ms even though the session is still present.
            val liftTarget = if (isDragged && (sourceDragState.value as SourceDragSession?)?.released == false) 1.0f else 0.0f
            val lift = AnimationStates.animateFloatAsState(liftTarget, AnimationSpecs.tween<Float>(220, FastOutSlowInEasing, 2), "sourceLift", composer, 3072, 20) as State<Float>
            val moveUpLabel = Resources2.Y(R.string.action_move_source_up, composer)
            val moveDownLabel = Resources2.Y(R.string.action_move_source_down, composer)
            val dragLabel = Resources2.Y(R.string.action_drag_source, composer)
            // Priority is 1-based: the first displayed row is 1, and its description is formatted
            // with that number.
            val priority = index + 1
            val priorityDescription = Resources2.Z(R.string.source_priority_description, arrayOf<Any>(priority), composer)
            val name = sourceName(source, composer)
            val itemModifier: Modifier
            // With sorting off, itemModifier stays the bare Modifier, so the handle box gets
            // neither pointer input nor the move and drag semantics.
            if (enabled) {
                composer.Z(1374568188)
                // The semantics object is rebuilt when any label, the index, the source or one of
                // the states differs, so its index field matches the row's current display index.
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
                val semanticsModifier = emptyModifier.semantics(false, rememberedSemantics as SourceSemantics)
                val dragChanged = composer.f(enabledState) or composer.f(sourcesState) or composer.d(source.ordinal) or
                    composer.h(haptics) or composer.f(onOrderChangedState) or composer.c(rowHeightPx)
                var rememberedHandler = composer.L()
                if (dragChanged || rememberedHandler === empty) {
                    // Field names on LyricGestureHandler do not follow what they receive:
                    // offsetState gets enabledState, widthState gets sourcesState, heightState
                    // gets onOrderChangedState and offset gets rowHeightPx.
                    val dragHandler = LyricGestureHandler()
                    rememberedHandler = dragHandler
                    dragHandler.source = source
                    dragHandler.settings = haptics
                    dragHandler.dragState = sourceDragState
                    dragHandler.offsetState = enabledState
                    dragHandler.widthState = sourcesState
                    dragHandler.heightState = onOrderChangedState
                    dragHandler.offset = rowHeightPx
                    composer.i0(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // pointerInput is keyed on source and rowHeightPx, so a density change or a
                // different source restarts the gesture handling for this row.
                itemModifier = semanticsModifier.then(Modifier.pointerInput(source, rowHeightPx, handler))
                composer.q(false)
            } else {
                composer.Z(1374618546)
                composer.q(false)
                itemModifier = emptyModifier
            }
            val highlightColor = (composer.j(LocalColors) as Colors).surfaceContainer.value.toLong()
            // zIndex 1 for the dragged row draws it above the rows it passes while they spring
            // aside.
            val layeredModifier = Dimens.fillMaxWidth.zIndex(if (isDragged) 1.0f else 0.0f)
            val indexChanged = composer.d(index)
            var rememberedIndex = composer.L()
            if (indexChanged || rememberedIndex === empty) {
                val indexSemantics = IndexSemantics(7)
                rememberedIndex = indexSemantics
                indexSemantics.index = index
                composer.i0(rememberedIndex)
            }
            val indexedModifier = layeredModifier.semantics(false, rememberedIndex as IndexSemantics)
            // The row's layer gets the shared drag offset, the session state, its animated
            // position and lift, and rowHeightPx; it is rebuilt when any of these objects or the
            // source differs.
            val layerChanged = composer.d(source.ordinal) or composer.f(position) or composer.c(rowHeightPx) or
                composer.h(dragOffsetAnim) or composer.f(lift)
            var rememberedLayer = composer.L()
            if (layerChanged || rememberedLayer === empty) {
                val layer = VolumeUpdater()
                rememberedLayer = layer
                layer.scale = rowHeightPx
                layer.easing = dragOffsetAnim
                layer.sourceState = sourceDragState
                layer.source = source
                layer.baseVolume = position
                layer.volumeScale = lift
                composer.i0(rememberedLayer)
            }
            // Only the dragged row shows the surfaceContainer color, at alpha 1 inside a rounded
            // shape of radius 16; the other rows use alpha 0 and show the card behind them.
            val itemBackground = ModifierFactory2.background(ModifierFactory2.layer(indexedModifier, rememberedLayer as VolumeUpdater), Color(highlightColor.toULong()).copy(if (isDragged) 1.0f else 0.0f).value.toLong(), RoundedCornerShape(16.0f.dp))
            val itemPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val itemHash = composer.T.hashCode()
            val itemLocals = composer.l()
            val itemMaterialized = composer.materialize(itemBackground)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.l0()
            }
            ComposerHelpersKt.l(composer, itemPolicy, setMeasurePolicy)
            ComposerHelpersKt.l(composer, itemLocals, setLocals)
            ComposerHelpersKt.l(composer, itemHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
            ComposerHelpersKt.l(composer, itemMaterialized, setModifier)
            val checked = selected.contains(source)
            // Whether the switch can be changed is decided from the whole selected set, not from
            // this source alone.
            val canToggle = OnlineTranslationSourcePreferences.canToggleSource(source, selected)
            // 0x70000 selects onToggle's group; 131072 is its marker when composer.h returned true
            // for onToggle.
            val onToggleChanged = (dirty and 0x70000) == 131072
            val toggleChanged = composer.d(source.ordinal) or onToggleChanged
            var rememberedToggle = composer.L()
            if (toggleChanged || rememberedToggle === empty) {
                // The callback keeps the drag state along with onToggle and the source.
                val toggle = SourceToggleCallback(23)
                rememberedToggle = toggle
                toggle.onToggle = onToggle
                toggle.source = source
                toggle.dragState = sourceDragState
                composer.i0(rememberedToggle)
            }
            // (dirty shl 6) and 0xe000 moves enabled's group from bits 7-9 to bits 13-15, which is
            // enabled's group in sourceItem. Marker 256 becomes 16384 and 128 becomes 8192, so in
            // either case sourceItem skips its own check of enabled.
            sourceItem(source, priority, checked, canToggle, enabled, itemModifier, rememberedToggle as (Boolean) -> Unit, composer, (dirty shl 6) and 0xe000)
            composer.q(true)
            composer.q(false) }
        composer.q(false)
        composer.q(true)
        composer.q(true)
    } else {
        composer.T()
    }
    val scope: ItemKey2? = composer.s()
    if (scope != null) {
        val restart = ComposeLambda3(3)
        restart.mode = sources
        restart.value = selected
        restart.flag = enabled
        restart.handler = holder
        restart.state = onOrderChanged
        restart.action = onToggle
        scope.d = restart
    }
}

/**
 * Lays out one source row of height 64: a priority badge, the name taking the remaining width, a
 * switch and a drag handle. The badge slot and the handle slot widen from 0 as sorting is enabled.
 * modifier reaches only the 48-wide handle box, which is where SourcePriorityList attaches its
 * pointer input and semantics.
 */
fun sourceItem(source: Source, index: Int, checked: Boolean, canToggle: Boolean, enabled: Boolean, modifier: Modifier, onToggle: (Boolean) -> Unit, composer: Composer, changed: Int) {
    composer.a0(-788095804)
    // Each group is filled from a composer check only when the caller left that group's two bits
    // at 0 in changed; otherwise the caller's bits are kept. For example, 16384 from
    // SourcePriorityList means enabled is not checked again here.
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
    // 0x92493 keeps bit 0 and the lower marker of each of the seven groups. The body is skipped
    // only when bit 0 is clear and all seven groups show 2, 16, 128, 1024, 8192, 65536 and 524288,
    // which sum to 599186.
    if (composer.Q(dirty and 1, (0x92493 and dirty) != 599186)) {
        // 8 dp in pixels, handed to both SortingControlLayer objects as insetPx.
        val handleInsetPx = with(composer.j(LocalDensity)) { 8.0f.dp.toPx() }
        val controlsTarget = if (enabled) 1.0f else 0.0f
        // Fades the priority number and the drag handle in while sorting is enabled.
        val controlsProgress = AnimationStates.animateFloatAsState(controlsTarget, AnimationSpecs.tween<Float>(320, FastOutSlowInEasing, 2), "sourceSortingControls", composer, 3072, 20) as State<Float>
        // With progress 0.5 the badge slot is 23 wide, the handle slot 30 wide and the end padding
        // 14. At 0 both slots are 0 wide and the padding is 16; at 1 they are 46 and 60 wide with
        // padding 12.
        val numberWidth = (controlsProgress.value as Number).toFloat() * 46.0f
        val progress = (controlsProgress.value as Number).toFloat()
        val handleWidth = rowHeight
        val dragHandleWidth = progress * handleWidth
        val endPadding = 16.0f - (controlsProgress.value as Number).toFloat() * 4.0f
        val rowModifier = AppVersionConstants.paddingEach(Dimens.height(Dimens.fillMaxWidth, 64.0f), 16.0f, 0.0f, endPadding, 0.0f, 10)
        val centerVertically = Alignment.CenterVertically
        val arrangementStart = Arrangement.Start
        val rowPolicy = RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = composer.materialize(rowModifier)
        composer.c0()
        val inserting = composer.S
        val nodeFactory = ComposeConstants.NODE_FACTORY
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY
        ComposerHelpersKt.l(composer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeConstants.SET_LOCAL_VALUES
        ComposerHelpersKt.l(composer, rowLocals, setLocals)
        val setCompositeHash = ComposeConstants.SET_KEY_HASH
        ComposerHelpersKt.l(composer, rowHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        val setModifier = ComposeConstants.SET_MODIFIER
        ComposerHelpersKt.l(composer, rowMaterialized, setModifier)
        val emptyModifier: Modifier = Modifier
        // The slot's width animates between 0 and 46 while the badge inside stays 30 by 30.
        val numberSlot = Dimens.height(Dimens.width(emptyModifier, numberWidth), 30.0f)
        var rememberedNumberLayer = composer.L()
        val empty = AnimationDefaults2.sharedPool
        if (rememberedNumberLayer === empty) {
            rememberedNumberLayer = SwitchFunction12(16)
            composer.i0(rememberedNumberLayer)
        }
        val numberSlotLayer = ModifierFactory2.layer(numberSlot, rememberedNumberLayer as SwitchFunction12)
        val numberSlotPolicy = BoxPolicies.boxMeasurePolicy(Alignment.CenterStart, false)
        val numberSlotHash = composer.T.hashCode()
        val numberSlotLocals = composer.l()
        val numberSlotMaterialized = composer.materialize(numberSlotLayer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, numberSlotPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, numberSlotLocals, setLocals)
        ComposerHelpersKt.l(composer, numberSlotHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, numberSlotMaterialized, setModifier)
        val numberBadge = Dimens.height(Dimens.width(Modifier, 30.0f), 30.0f)
        // Rebuilt when the progress state object or the inset differs; the layer holds both.
        val badgeChanged = composer.f(controlsProgress) or composer.c(handleInsetPx)
        var rememberedBadgeLayer = composer.L()
        if (badgeChanged || rememberedBadgeLayer === empty) {
            val badgeLayer = SortingControlLayer(1)
            rememberedBadgeLayer = badgeLayer
            badgeLayer.insetPx = handleInsetPx
            badgeLayer.progress = controlsProgress
            composer.i0(rememberedBadgeLayer)
        }
        val badgeModifier = ModifierFactory2.layer(numberBadge, rememberedBadgeLayer as SortingControlLayer)
        val topStart = Alignment.TopStart
        val badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val badgeHash = composer.T.hashCode()
        val badgeLocals = composer.l()
        val badgeMaterialized = composer.materialize(badgeModifier)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, badgePolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, badgeLocals, setLocals)
        ComposerHelpersKt.l(composer, badgeHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, badgeMaterialized, setModifier)
        // (dirty shr 3) and 0xe moves index's group from bits 4-6 to bits 1-3, which is
        // priorityNumber's number group; marker 32 becomes 4.
        priorityNumber(index, composer, (dirty shr 3) and 0xe)
        composer.q(true)
        composer.q(true)
        val name = sourceName(source, composer)
        // Weight 1 with fill true gives the name all the width that the badge, switch and handle
        // slots leave.
        val weightModifier = LayoutWeights.weight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val fontSize = TextUnits.pack((composer.j(LocalTextStyles) as TextStyles).main.fontSize.value, 4294967296L)
        val medium = FontWeight.Medium
        val colorScheme: ProvidableCompositionLocal<Colors> = LocalColors
        LyricSettingsUtils.LabeledText(name, weightModifier, composer.j(colorScheme).onSurface.value.toLong(), fontSize, medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576)
        // Flags: checked's group shifts from bits 7-9 to 1-3, onToggle's from 19-21 to 4-6, and
        // canToggle's from 10-12 to 13-15, matching toggle's first, second and fifth parameters.
        Switches.toggle(checked, onToggle, null, null, canToggle, composer, ((dirty shr 6) and 0xe) or ((dirty shr 15) and 0x70) or (0xe000 and (dirty shl 3)), 12)
        // The slot's width animates from 0 to 60, while the row inside it keeps a fixed width of
        // 60.
        val handleSlot = Dimens.height(Dimens.width(emptyModifier, dragHandleWidth), 48.0f)
        var rememberedHandleSlotLayer = composer.L()
        if (rememberedHandleSlotLayer === empty) {
            rememberedHandleSlotLayer = SwitchFunction12(15)
            composer.i0(rememberedHandleSlotLayer)
        }
        val handleSlotLayer = ModifierFactory2.layer(handleSlot, rememberedHandleSlotLayer as SwitchFunction12)
        val handleSlotPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val handleSlotHash = composer.T.hashCode()
        val handleSlotLocals = composer.l()
        val handleSlotMaterialized = composer.materialize(handleSlotLayer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, handleSlotPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, handleSlotLocals, setLocals)
        ComposerHelpersKt.l(composer, handleSlotHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, handleSlotMaterialized, setModifier)
        val handleArea = Dimens.height(Dimens.width(Modifier, handleWidth), 48.0f)
        val handleChanged = composer.f(controlsProgress) or composer.c(handleInsetPx)
        var rememberedHandleLayer = composer.L()
        if (handleChanged || rememberedHandleLayer === empty) {
            val handleLayer = SortingControlLayer(0)
            rememberedHandleLayer = handleLayer
            handleLayer.insetPx = handleInsetPx
            handleLayer.progress = controlsProgress
            composer.i0(rememberedHandleLayer)
        }
        val handleAreaLayer = ModifierFactory2.layer(handleArea, rememberedHandleLayer as SortingControlLayer)
        val handleRowPolicy = RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
        val handleRowHash = composer.T.hashCode()
        val handleRowLocals = composer.l()
        val handleRowMaterialized = composer.materialize(handleAreaLayer)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, handleRowPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, handleRowLocals, setLocals)
        ComposerHelpersKt.l(composer, handleRowHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, handleRowMaterialized, setModifier)
        // The 12 of spacer plus the 48 of the handle box fill the 60 of rowHeight.
        Spacers.spacer(composer, Dimens.width(emptyModifier, 12.0f))
        // The drag gestures and accessibility actions are attached to the handle box only.
        val handleBox = Dimens.size(emptyModifier, 48.0f).then(modifier)
        val handleBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val handleBoxHash = composer.T.hashCode()
        val handleBoxLocals = composer.l()
        val handleBoxMaterialized = composer.materialize(handleBox)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        ComposerHelpersKt.l(composer, handleBoxPolicy, setMeasurePolicy)
        ComposerHelpersKt.l(composer, handleBoxLocals, setLocals)
        ComposerHelpersKt.l(composer, handleBoxHash, setCompositeHash)
        ComposerHelpersKt.j(composer)
        ComposerHelpersKt.l(composer, handleBoxMaterialized, setModifier)
        val handleColor = composer.j(colorScheme).onSurfaceSecondary.value.toLong()
        val handleIcon = Dimens.size(emptyModifier, 22.0f)
        // The handle color is the only key, so the drawer is rebuilt when the theme gives a
        // different onSurfaceSecondary.
        val colorChanged = composer.e(handleColor)
        var rememberedDrawer = composer.L()
        if (colorChanged || rememberedDrawer === empty) {
            val drawer = DragHandleDrawer(7)
            rememberedDrawer = drawer
            drawer.color = handleColor
            composer.i0(rememberedDrawer)
        }
        // The handle icon is drawn into a 22-square canvas, centered in the 48 box.
        Canvases.canvas(handleIcon, rememberedDrawer as DragHandleDrawer, composer, 6)
        composer.q(true)
        composer.q(true)
        composer.q(true)
        composer.q(true)
    } else {
        composer.T()
    }
    val scope: ItemKey2? = composer.s()
    if (scope != null) {
        // Stores all seven arguments and changed on the object assigned to scope.d.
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
 * Draws number centered in a 30-wide circle filled with secondaryContainer, in SemiBold body2 text
 * using onSecondaryContainer.
 */
fun priorityNumber(number: Int, composer: Composer, changed: Int) {
    composer.a0(156114621)
    val dirty = if ((changed and 6) == 0) changed or (if (composer.d(number)) 4 else 2) else changed
    // (dirty and 3) != 2 is false only when number's marker is 2 and bit 0 is clear, for example
    // with changed 0 and composer.d returning false.
    if (composer.Q(dirty and 1, (dirty and 3) != 2)) {
        val center = Alignment.Center
        // The background itself passes RectangleShape, so the round outline relies on this clip to
        // the circle coming first.
        val clipped = BitmapFactory2.clipTo(Dimens.size(Modifier, 30.0f), CircleShape)
        val colorScheme: ProvidableCompositionLocal<Colors> = LocalColors
        val badge = ModifierFactory2.background(clipped, composer.j(colorScheme).secondaryContainer.value.toLong(), RectangleShape)
        val policy = BoxPolicies.boxMeasurePolicy(center, false)
        val hash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = composer.materialize(badge)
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
        LyricSettingsUtils.LabeledText(number.toString(), null, composer.j(colorScheme).onSecondaryContainer.value.toLong(), TextUnits.pack((composer.j(LocalTextStyles) as TextStyles).body2.fontSize.value, 4294967296L), FontWeight.SemiBold, 0L, null, 0L, 0,
            false, 0, 0, null, composer, 1572864, 0, 262058)
        composer.q(true)
    } else {
        composer.T()
    }
    val scope: ItemKey2? = composer.s()
    if (scope != null) {
        val restart = ContentInvoker()
        restart.width = number
        restart.flags = changed
        scope.d = restart
    }
}

/**
 * Releases the running drag. A cancelled drag returns to its original index; otherwise the new
 * order is reported when it differs from the current sources.
 */
fun finishDrag(dragState: MutableState<Any?>, sourcesState: MutableState<Any?>, onOrderChangedState: MutableState<Any?>, cancelled: Boolean) {
    val session = dragState.value as SourceDragSession? ?: return
    // A session that is already released also returns here, so a second finish, cancelled or not,
    // changes nothing.
    val active = (if (!session.released) session else null) ?: return
    // A cancelled drag gets the source's index in originalOrder, so the session ends where it
    // started; offsetY is reset to 0 in both cases.
    val finalSession = if (!active.released) { active.copy(released = true, offsetY = 0f, targetIndex = if (cancelled) active.originalOrder.indexOf(active.source) else active.targetIndex) } else active
    val finalTargetIndex = finalSession.targetIndex
    val finalSource = finalSession.source
    val finalOrder = finalSession.originalOrder
    // The released session is stored before any callback runs. released = true drops the dragged
    // row's lift target to 0 and changes the key of ReleaseEffect and of the scroll effect.
    dragState.value = finalSession
    // Example: originalOrder [A, B, C], source A and targetIndex 2 give [B, C, A]. If that equals
    // sourcesState.value, as with a drop back at the start index, onOrderChanged is not called; a
    // cancelled drag never calls it.
    if (!cancelled) { val newOrder = finalOrder.toMutableList(); newOrder.remove(finalSource); newOrder.add(finalTargetIndex, finalSource); if (newOrder != sourcesState.value) { val onOrderChanged = onOrderChangedState.value as (List<Source>) -> Unit; val changedOrder = finalOrder.toMutableList(); changedOrder.remove(finalSource); changedOrder.add(finalTargetIndex, finalSource); onOrderChanged(changedOrder) } }
}
