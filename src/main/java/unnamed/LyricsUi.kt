/*
 * Builds a pull-to-refresh style layout in Compose from one remembered state object that carries
 * the drag offset, the status and the size thresholds. rememberPullState creates that object once
 * and refreshes its size fields from the window height on every pass. LyricLayout takes it and
 * provides it under stateKey. It also wires a nested-scroll connection, a pointer handler and two
 * launched effects to it, then hands everything to its content lambda. LyricLabel and
 * SpinningIndicator derive heights, offsets, text and rotation from the same state type, and
 * drawCapsule strokes a capsule shape onto a DrawScope. Each composable reads its remembered slots
 * in a fixed order, so the sequence of rememberedValue calls must stay the same from one
 * composition to the next.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The composables live here as static members; stateKey is a static composition local whose
 * default comes from ScreenFactory(1), so content read outside LyricLayout gets that default
 * instead of a live state.
 */
object LyricsUi {
    /** Key under which the pull state is provided to the content. */
    @JvmField
    val stateKey = staticCompositionLocalOf(ScreenFactory(1))

    // ── Core layout (LyricLayout) ────────────────────────────────────────────────
    @JvmStatic
    fun LyricLayout(
        refreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier,
        state: PagerState2,
        containerSpec: PaddingValues,
        flingConfig: ModelState,
        color: Long,
        indicatorSize: Float,
        statusTexts: List<*>,
        textStyle: TextStyle?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        // startRestartGroup pairs with endRestartGroup at the end; both the run and the skip branch fall
        // through to it, so no early return may sit between them.
        composer.startRestartGroup(-138118293)
        // Change flags: two bits per parameter
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changed(refreshing)) 4 else 2) or changed
        } else {
            // When the caller already encoded the refreshing group in changed, it is reused as is
            // and the composer is not asked.
            changed
        }
        // The same test repeats for each following parameter: an empty group in changed means
        // unknown, so the composer compares the new value with the stored one and sets either the
        // "changed" or the "same" bit of that group.
        if ((changed and 0x30) == 0) {
            // onRefresh is compared by instance, so a new lambda object counts as a change even if
            // it behaves the same.
            dirty = dirty or (if (composer.changedInstance(onRefresh)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // state is compared by instance, so mutations inside one PagerState2 never mark it
            // changed; only a different object does.
            dirty = dirty or (if (composer.changedInstance(state)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(containerSpec)) 16384 else 8192)
        }
        // color and indicatorSize are never compared here; 0xd80000 sets fixed flags for their
        // groups, and their values come from the defaults block below instead.
        val dirtyWithDefaults = (if ((0x30000 and changed) == 0) {
            dirty or (if (composer.changed(flingConfig)) 131072 else 65536)
        } else {
            dirty
        }) or 0xd80000
        val dirtyAll = (if ((0x6000000 and changed) == 0) {
            // The extra bit 0x8000000 in changed switches statusTexts from equality to instance
            // comparison.
            val textsChanged = if ((0x8000000 and changed) == 0) {
                composer.changed(statusTexts)
            } else {
                composer.changedInstance(statusTexts)
            }
            dirtyWithDefaults or (if (textsChanged) 67108864 else 33554432)
        } else {
            // 0x30000000 likewise fixes the flags for content without asking the composer.
            dirtyWithDefaults
        }) or 0x30000000
        // These start as the caller's values and are replaced by PullDefaults whenever the
        // defaults block runs; the restart lambda captures whichever values end up here.
        var resolvedColor = color
        var resolvedSize = indicatorSize
        val resolvedStyle: TextStyle?
        if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
            // startDefaults and endDefaults bracket the default-argument evaluation so that a
            // later skip can jump past it.
            composer.startDefaults()
            // Bit 1 of changed together with valid defaults means the values were resolved on an
            // earlier pass, so color, indicatorSize and textStyle all stay as passed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                resolvedStyle = textStyle
            } else {
                // Otherwise all three are overwritten by PullDefaults, including a color, size or
                // style the caller passed explicitly.
                resolvedColor = PullDefaults.color
                resolvedSize = PullDefaults.indicatorSize
                resolvedStyle = PullDefaults.textStyle
            }
            composer.endDefaults()
            // The first slot holds a coroutine scope for this composition. Each slot reads the
            // sentinel from AnimationDefaults2.sharedPool until it is written, which is how every
            // remembered value below is created only once.
            var rememberedScope = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (rememberedScope === empty) {
                rememberedScope = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScope
            // The cast assumes a NestedScrollCore is provided under ScrollConfigLocal.key.
            val scrollConfig = composer.consume(ScrollConfigLocal.key) as NestedScrollCore
            // rememberLatest keeps the newest onRefresh in a remembered holder, so handlers built
            // once still call the current callback.
            val latestOnRefresh = SpringSpecs.rememberLatest(onRefresh, composer)
            // refreshingBits is 4 only when the refreshing group reports a change, which forces
            // the refresh effect below to be rebuilt.
            val refreshingBits = dirtyAll and 0xe
            val latestRefreshing = SpringSpecs.rememberLatest(refreshing, composer)
            // The getter is remembered once and reads latestRefreshing, so the pointer handler and
            // the refresh effect see the current refreshing flag without being recreated.
            var reader = composer.rememberedValue()
            if (reader === empty) {
                val getter = StateGetter(20)
                reader = getter
                getter.state = latestRefreshing
                composer.updateRememberedValue(reader)
            }
            val isRefreshing = reader as Function0<*>
            // pendingState is a remembered holder created from null; together with a different
            // state instance it decides whether the state effect is rebuilt.
            val pendingState = SpringSpecs.rememberLatest(null, composer)
            val stateChanged = composer.changedInstance(state) or composer.changed(pendingState)
            var stateEffect = composer.rememberedValue()
            if (stateChanged || stateEffect === empty) {
                stateEffect = StateEffectTask(state, pendingState, null, 3)
                composer.updateRememberedValue(stateEffect)
            }
            // The effect is keyed on state, so it relaunches only when a different state object
            // arrives.
            RememberHelpers.launchedEffectOneKey(composer, state, stateEffect as Function2<*, *, *>)
            val status = state.status
            // The refresh task is rebuilt when refreshing, the state instance or the scope
            // instance changes. launchedEffectTwoKeys relaunches it whenever refreshing or status
            // differs from the last pass.
            val refreshChanged = (refreshingBits == 4) or composer.changedInstance(state) or
                composer.changedInstance(scope)
            var refreshEffect = composer.rememberedValue()
            if (refreshChanged || refreshEffect === empty) {
                refreshEffect = RefreshEffectTask(refreshing, state, scope, isRefreshing, null, 2)
                composer.updateRememberedValue(refreshEffect)
            }
            RememberHelpers.launchedEffectTwoKeys(refreshing, status, refreshEffect as Function2<*, *, *>, composer)
            // (dirtyAll and 0x70000) == 131072 is the "changed" test for flingConfig; a new
            // flingConfig, a different state or a different scrollConfig yields a new connection.
            val connectionChanged = composer.changed(state) or ((dirtyAll and 0x70000) == 131072) or
                composer.changed(scrollConfig)
            var connection = composer.rememberedValue()
            if (connectionChanged || connection === empty) {
                // pendingCallback is cleared each time a new connection is built.
                state.pendingCallback = null
                // The connection holds the state, flingConfig as its dispatcher and scrollConfig
                // as its target.
                val pullConnection = TimeScaleController()
                connection = pullConnection
                pullConnection.pagerState = state
                pullConnection.dispatcher = flingConfig
                pullConnection.target = scrollConfig
                composer.updateRememberedValue(connection)
            }
            val scrollConnection = connection as ScrollConnection
            // The pointer modifier is keyed only on state, because onRefresh and refreshing reach
            // the handler through the latest-value holders.
            val pointerChanged = composer.changed(state)
            var pointer = composer.rememberedValue()
            if (pointerChanged || pointer === empty) {
                // dragging is set to false each time the handler is rebuilt, before the new
                // handler is attached.
                state.dragging = false
                val handler = PointerHandler(1)
                handler.state = state
                handler.scope = scope
                handler.isRefreshing = isRefreshing
                handler.onRefresh = latestOnRefresh
                pointer = Modifier.pointerInput(state, handler)
                composer.updateRememberedValue(pointer)
            }
            val pointerModifier = pointer as Modifier
            // Providing state under stateKey lets anything inside the content read it without a
            // parameter.
            val provided = stateKey provides state
            // These fields carry the resolved values into the content lambda: resolvedSize goes
            // into spacing and resolvedColor into duration, as the field names stand.
            val layoutContent = ComposableLambda2()
            layoutContent.header = modifier
            layoutContent.scrollState = scrollConnection
            layoutContent.topBar = pointerModifier
            layoutContent.listState = state
            layoutContent.spacing = resolvedSize
            layoutContent.duration = resolvedColor
            layoutContent.items = statusTexts
            layoutContent.shape = resolvedStyle
            layoutContent.config = containerSpec
            layoutContent.footer = content
            CompositionProviders.provideLocal(
                provided,
                tk.J(1722126379, layoutContent, composer),
                composer,
                48,
            )
        } else {
            // Skipping keeps everything from the last pass; textStyle is recorded only so that the
            // restart lambda has a value.
            composer.skipToGroupEnd()
            resolvedStyle = textStyle
        }
        // endRestartGroup returns a scope only when something read during this pass can invalidate
        // it. The lambda then lets Compose re-run LyricLayout alone with the same arguments.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = ContentLambda2()
            restart.active = refreshing
            restart.enabled = onRefresh
            restart.modifier = modifier
            restart.colors = state
            restart.border = containerSpec
            restart.shape = flingConfig
            restart.color = resolvedColor
            restart.alpha = resolvedSize
            restart.items = statusTexts
            restart.textStyle = resolvedStyle
            restart.content = content
            // The caller's changed flags are stored rather than dirtyAll, so a restart
            // re-evaluates changes from the same caller information.
            restart.changedFlags = changed
            restartScope.block = restart
        }
    }

    // ── LyricLabel (spinner and status text) ────────────────────────────────────
    @JvmStatic
    fun LyricLabel(
        state: PagerState2,
        indicatorSize: Float,
        color: Long,
        statusTexts: List<*>,
        textStyle: TextStyle?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // Unlike the other two composables, every parameter is compared through the composer here,
        // whatever changed already says.
        composer.startRestartGroup(-2091921864)
        val dirty = changed or
            (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changed(indicatorSize)) 32 else 16) or
            (if (composer.changed(color)) 256 else 128) or
            (if (composer.changed(statusTexts)) 2048 else 1024) or
            (if (composer.changed(textStyle)) 16384 else 8192) or
            (if (composer.changed(modifier)) 131072 else 65536)
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Haptic feedback and density come from composition locals, so a change in either
            // provider reaches this body.
            val feedback = composer.consume(LocalHapticFeedback) as HapticFeedback
            val density = composer.consume(LocalDensity) as Density
            val status = state.status
            val feedbackChanged = composer.changedInstance(state) or composer.changedInstance(feedback)
            var feedbackTask = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (feedbackChanged || feedbackTask === empty) {
                feedbackTask = FeedbackTask(state, feedback, null, 11)
                composer.updateRememberedValue(feedbackTask)
            }
            // The feedback task is keyed on status, so it relaunches each time status changes; it
            // is rebuilt when a new state or feedback instance arrives.
            RememberHelpers.launchedEffectOneKey(composer, status, feedbackTask as Function2<*, *, *>)
            // (dirty and 0x1c00) == 2048 is the "changed" test for statusTexts, so the status text
            // is recomputed from the new list.
            val textsChanged = composer.changed(state) or ((dirty and 0x1c00) == 2048)
            var statusText = composer.rememberedValue()
            if (textsChanged || statusText === empty) {
                val calc = MultiActionFunction2(6)
                calc.receiver = state
                calc.argument = statusTexts
                // The result is kept as a State and read through value further down.
                statusText = SpringSpecs.derived(calc)
                composer.updateRememberedValue(statusText)
            }
            val statusTextState = statusText as State<*>
            val textStateChanged = composer.changed(state)
            var textOffset = composer.rememberedValue()
            if (textStateChanged || textOffset === empty) {
                val calc = ValueComputer(1)
                calc.target = state
                textOffset = SpringSpecs.derived(calc)
                composer.updateRememberedValue(textOffset)
            }
            val textOffsetState = textOffset as State<*>
            // densityOffset is read by both height calculations, so a density change reaches the
            // spinner height and the column height alike.
            val densityChanged = composer.changed(state) or composer.changed(density)
            var densityOffset = composer.rememberedValue()
            if (densityChanged || densityOffset === empty) {
                val calc = MultiActionFunction2(7)
                calc.receiver = density
                calc.argument = state
                densityOffset = SpringSpecs.derived(calc)
                composer.updateRememberedValue(densityOffset)
            }
            val densityOffsetState = densityOffset as State<*>
            val stateChangedForSpinner = composer.changed(state)
            // sizeBits == 32 means indicatorSize changed. Both OffsetCalc instances hold
            // indicatorSize as a field, so they are rebuilt for a new size.
            val sizeBits = dirty and 0x70
            val spinnerChanged = (sizeBits == 32) or stateChangedForSpinner or composer.changed(density)
            var spinnerHeight = composer.rememberedValue()
            if (spinnerChanged || spinnerHeight === empty) {
                // OffsetCalc kind 0 gives the spinner height and kind 1 the column height, both
                // from the same state, size and density offset.
                val calc = OffsetCalc(0)
                calc.state = state
                calc.indicatorSize = indicatorSize
                calc.offsetState = densityOffsetState
                spinnerHeight = SpringSpecs.derived(calc)
                composer.updateRememberedValue(spinnerHeight)
            }
            val spinnerHeightState = spinnerHeight as State<*>
            val columnChanged = (sizeBits == 32) or composer.changed(state) or composer.changed(density)
            var columnHeight = composer.rememberedValue()
            if (columnChanged || columnHeight === empty) {
                val calc = OffsetCalc(1)
                calc.state = state
                calc.indicatorSize = indicatorSize
                calc.offsetState = densityOffsetState
                columnHeight = SpringSpecs.derived(calc)
                composer.updateRememberedValue(columnHeight)
            }
            val columnHeightState = columnHeight as State<*>
            // The column fills the width and takes its height from columnHeightState; the cast
            // assumes that state holds a Dp.
            val columnModifier = modifier.fillMaxWidth().height(
                (columnHeightState.value as Dp).value.dp,
            )
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = RememberUtils.columnMeasurePolicy(
                Arrangement.Top,
                centerHorizontally,
                composer,
                54,
            )
            // On first insert a new layout node is created, otherwise the existing one is reused.
            // Then the measure policy, locals, key hash and modifier are set in that order.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            ComposerHelpersKt.set(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.reconcile(composer)
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
            val spinnerHeightValue = (spinnerHeightState.value as Dp).value
            val base = Modifier
            val spinnerModifier = base.height(spinnerHeightValue.dp)
            val colorBits = dirty and 0x380
            // dirty and 0x3fe passes the flag groups of state, indicatorSize and color, which sit
            // at the same positions in SpinningIndicator. The modifier group stays zero, so
            // SpinningIndicator compares the spinner modifier itself.
            SpinningIndicator(state, indicatorSize, color, spinnerModifier, composer, dirty and 0x3fe)
            // The cast assumes the status text calculation yields a String.
            val text = statusTextState.value as String
            val textModifier = PaddingModifiers.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13)
            // The layer block reads only textOffsetState, so it is rebuilt only when that state
            // object changes.
            val layerChanged = composer.changed(textOffsetState)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock === empty) {
                val block = LayerBlock(1)
                layerBlock = block
                block.source = textOffsetState
                composer.updateRememberedValue(layerBlock)
            }
            // colorBits keeps color's flags at the third-parameter position that LabeledText uses
            // too. textStyle's group moves up nine bits, for example 0x4000 becomes 0x800000, into
            // LabeledText's slot for it.
            LyricSettingsUtils.LabeledText(
                text,
                textModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit),
                color,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                colorBits,
                (dirty shl 9) and 0x1c00000,
                131064,
            )
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // As in LyricLayout, the restart lambda replays the six arguments when only this
        // composable is invalidated.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = ContentLambda4()
            restart.layout = state
            restart.padding = indicatorSize
            restart.duration = color
            restart.entries = statusTexts
            restart.style = textStyle
            restart.colors = modifier
            restartScope.block = restart
        }
    }

    // ── Spinning Indicator (loading animation) ──────────────────────────────────
    @JvmStatic
    fun SpinningIndicator(
        state: PagerState2,
        size: Float,
        color: Long,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1303082580)
        // Caller flags for state, size, color and modifier are reused the same way as in
        // LyricLayout.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(size)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(color)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The box fills the modifier's bounds and centers its one child, the canvas.
            val boxModifier = modifier.fillMaxSize()
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.reconcile(composer)
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
            // The spinner rotates only while status equals PullStatusLoading; otherwise rotation
            // is null and the draw lambda gets no angle.
            val loading = state.status == PullStatusLoading
            val empty = AnimationDefaults2.sharedPool
            val rotation: State<Float>?
            if (loading) {
                // The two branches use separate replace-group keys. When status leaves loading,
                // the transition and the start angle leave the slot table, so each new loading
                // phase draws a fresh angle.
                composer.startReplaceGroup(-2057559477)
                val transition = Animations.rememberRepeating(composer)
                // Spinner rotation starts at a random angle
                var startValue = composer.rememberedValue()
                if (startValue === empty) {
                    // IntRange(0, 360) includes both ends, so 0 and 360 can both come up, and they
                    // give the same angle.
                    startValue = IntRange(0, 360).random(Random.Default).toFloat()
                    composer.updateRememberedValue(startValue)
                }
                val startAngle = (startValue as Number).toFloat()
                // One turn takes 800 ms at linear speed. With a start of 120 the value runs from
                // 120 to 480 and then restarts at 120, which looks continuous because 480 and 120
                // are the same angle.
                val tween = AnimationSpecs.tween<Float>(800, LinearEasing, 2)
                val repeatKind = RepeatMode.Restart
                rotation = Animations.animateFloat(
                    transition,
                    startAngle,
                    360.0f + startAngle,
                    infiniteRepeatable(tween, repeatKind),
                    composer,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2057513256)
                composer.endGroup(false)
                rotation = null
            }
            // size is taken as dp, so the canvas is size by size dp.
            val canvasModifier = Modifier.size(size.dp)
            // The draw lambda is rebuilt when color changes (0x380 == 256), size changes (0x70 ==
            // 32), or when the state instance or the rotation state object changes.
            val drawChanged = ((dirty and 0x380) == 256) or
                (((dirty and 0x70) == 32) or composer.changedInstance(state)) or
                composer.changed(rotation)
            var draw = composer.rememberedValue()
            if (drawChanged || draw === empty) {
                val spinnerDraw = SpinnerDraw()
                draw = spinnerDraw
                spinnerDraw.size = size
                spinnerDraw.state = state
                spinnerDraw.color = color
                spinnerDraw.rotation = rotation
                composer.updateRememberedValue(draw)
            }
            ComposeFunctions.drawCanvas(canvasModifier, draw as Function1<*, *>, composer, 0)
            // Closes the box node.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            val restart = SpinningIndicatorRestart()
            restart.state = state
            restart.size = size
            restart.color = color
            restart.modifier = modifier
            // The caller's flags are stored so that a restart starts from the same information.
            restart.changed = changed
            restartScope.block = restart
        }
    }

    /**
     * Draws a vertical capsule outline: a half circle around [origin] (x in the high, y in the low 32 bits),
     * a half circle below it and two side lines, with the straight part as long as [value] - [start],
     * kept between 0 and [end] - [start].
     */
    @JvmStatic
    fun drawCapsule(
        drawContext: DrawScope,
        origin: Long,
        radius: Float,
        strokeWidth: Float,
        color: Long,
        value: Float,
        start: Float,
        end: Float,
    ) {
        // coerceIn throws IllegalArgumentException when end < start, so end must be at least
        // start. For start 10 and end 20, a value of 30 gives 20, clamped to 10, while a value of
        // 5 gives 0 and draws a full circle.
        val length = (value - start).coerceIn(0.0f, end - start)
        // The low 32 bits hold the y float's bit pattern and the high 32 bits the x float's, the
        // same packing Compose uses for Offset and Size.
        val yBits = (origin and 0xffffffffL).toInt()
        val top = Float.fromBits(yBits)
        val bottom = Float.fromBits(yBits) + length
        val xBits = (origin shr 32).toInt()
        // The top arc's bounding box starts at (x - radius, top - radius) and is diameter by
        // diameter, so the arc is centered on (x, top).
        val topArcOrigin = ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
            ((top - radius).toRawBits().toLong() and 0xffffffffL)
        val diameter = 2.0f * radius
        // Starting at 180 degrees and sweeping 180 clockwise passes through 270, so this draws the
        // upper half of that circle.
        drawContext.drawArc(
            color,
            180.0f,
            180.0f,
            topArcOrigin,
            (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL),
            Stroke(strokeWidth, cap = StrokeCap.Round),
        )
        val left = (Float.fromBits(xBits) - radius).toRawBits().toLong()
        // Starting at 0 and sweeping 180 passes through 90, the bottom, so this draws the lower
        // half circle centered on (x, bottom).
        drawContext.drawArc(
            color,
            0.0f,
            180.0f,
            ((bottom - radius).toRawBits().toLong() and 0xffffffffL) or (left shl 32),
            (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL),
            Stroke(strokeWidth, cap = StrokeCap.Round),
        )
        // The two sides at x - radius and x + radius join the arc ends. For origin (50, 20),
        // radius 8 and length 10, they run from y 20 to 30 at x 42 and 58.
        drawContext.drawLine(
            color,
            ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
                (top.toRawBits().toLong() and 0xffffffffL),
            ((Float.fromBits(xBits) - radius).toRawBits().toLong() shl 32) or
                (bottom.toRawBits().toLong() and 0xffffffffL),
            strokeWidth,
        )
        drawContext.drawLine(
            color,
            ((Float.fromBits(xBits) + radius).toRawBits().toLong() shl 32) or
                (top.toRawBits().toLong() and 0xffffffffL),
            ((Float.fromBits(xBits) + radius).toRawBits().toLong() shl 32) or
                (bottom.toRawBits().toLong() and 0xffffffffL),
            strokeWidth,
        )
    }

    @JvmStatic
    fun rememberPullState(composer: Composer): PagerState2 {
        // The slots are read in a fixed order: first the scope, then the state, then the sync
        // callback.
        var rememberedScope = composer.rememberedValue()
        val empty = AnimationDefaults2.sharedPool
        if (rememberedScope === empty) {
            rememberedScope = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScope
        var rememberedState = composer.rememberedValue()
        if (rememberedState === empty) {
            val created = PagerState2()
            rememberedState = created
            created.scope = scope
            // dragOffset, animatedOffset and indicatorScale use float states, which hold primitive
            // floats without boxing.
            created.dragOffset = mutableFloatStateOf(0.0f)
            // status starts at PullStatusInitial, and the release, trigger and finish flags start
            // false.
            created.statusState = SpringSpecs.mutableStateOf(PullStatusInitial)
            val firstCalc = ValueComputer(3)
            firstCalc.target = created
            SpringSpecs.derived(firstCalc)
            val progressCalc = ValueComputer(4)
            progressCalc.target = created
            created.pullProgress = SpringSpecs.derived(progressCalc)
            val offsetCalc = ValueComputer(5)
            offsetCalc.target = created
            created.pullOffset = SpringSpecs.derived(offsetCalc)
            created.animatedOffset = mutableFloatStateOf(0.0f)
            val no = false
            created.releasing = SpringSpecs.mutableStateOf(no)
            created.triggered = SpringSpecs.mutableStateOf(no)
            created.finished = SpringSpecs.mutableStateOf(no)
            created.indicatorScale = mutableFloatStateOf(1.0f)
            created.store = StateStore()
            composer.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as PagerState2
        val window = composer.consume(LocalWindowInfo) as WindowInfo
        // The size fields are recomputed on every composition from the window's container height,
        // so a resize updates them while the rest of the state persists.
        state.screenHeight = window.containerSize.height
        val height = state.screenHeight.toFloat()
        // fraction always evaluates to 1.0, so curve is 1 - 1 = 0 and maxDragDistance is a third
        // of the height: 2400 px gives 800.
        val fraction = Math.max(0.0f, Math.min(1.0f, 1.0f)).toDouble()
        val curve = fraction - Math.pow(fraction, 2.0)
        state.maxDragDistance = ((Math.pow(fraction, 3.0) / 3.0 + curve) * height).toFloat()
        // refreshThreshold is a quarter of maxDragDistance, 200 for the 800 above; indicatorOffset
        // is the height divided by 6 and then by 4, about 100 for 2400.
        state.refreshThreshold = 0.25f.coerceIn(0.0f, 1.0f) * state.maxDragDistance
        state.indicatorOffset = window.containerSize.height * 0.16666667f * 0.25f
        // The sync callback is rebuilt only when a different state object appears, and it is
        // passed to RememberHelpers.sideEffect on every pass.
        val stateChanged = composer.changedInstance(state)
        var sync = composer.rememberedValue()
        if (stateChanged || sync === empty) {
            val calc = ValueComputer(0)
            sync = calc
            calc.target = state
            composer.updateRememberedValue(sync)
        }
        RememberHelpers.sideEffect(sync as Function0<*>, composer)
        return state
    }
}
