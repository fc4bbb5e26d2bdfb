// Stand-in for miuix's pull-to-refresh parts that the first commit names and holds no body of (miuix is not served).
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.cbrt

/*
 * The parts of miuix's pull-to-refresh (LyricsUi.LyricLayout) that the first commit's files name
 * and hold no body of: the state, its statuses, its inner nested-scroll connection, the effects,
 * the release handler and the small lambdas LyricsUi builds. Written from LyricsUi.kt, ValueComputer
 * (the state's fractions), TimeScaleController (the outer connection) and MultiActionFunction2 6
 * and 7 (the status text and the header's height).
 */

/** The pull's five statuses; the first commit's files give each several names (below). */
enum class PullStatus { Idle, Pulling, ThresholdReached, Refreshing, RefreshComplete }

val PullStatusInitial = PullStatus.Idle
val PullStatusLoading = PullStatus.Refreshing
val IdlePhase = PullStatus.Idle
val PullingPhase = PullStatus.Pulling
val HoldingPhase = PullStatus.ThresholdReached
val SettlingPhase = PullStatus.Refreshing
val ClosingPhase = PullStatus.RefreshComplete
val ResetState = PullStatus.Idle
val IdleState = PullStatus.Refreshing
val UnknownState = PullStatus.RefreshComplete
val HiddenTitle = PullStatus.Idle
val FirstTitle = PullStatus.Pulling
val SecondTitle = PullStatus.ThresholdReached
val ThirdTitle = PullStatus.Refreshing
val FourthTitle = PullStatus.RefreshComplete

/**
 * The pull-to-refresh state (LyricsUi's PullState), made by LyricsUi.rememberPullState. The finger's
 * travel [dragOffset] moves the content by [animatedOffset], which follows it with growing
 * resistance up to [maxDragDistance] (a third of the screen's height, the curve whose end
 * rememberPullState computes); past [refreshThreshold] a release refreshes, and the content then
 * rests at the threshold until the refresh ends.
 */
class PagerState2 {
    lateinit var scope: CoroutineScope
    lateinit var dragOffset: MutableFloatState
    lateinit var statusState: MutableState<Any?>
    lateinit var pullProgress: State<*>
    lateinit var pullOffset: State<*>
    lateinit var animatedOffset: MutableFloatState
    lateinit var releasing: MutableState<Any?>
    lateinit var triggered: MutableState<Any?>
    lateinit var finished: MutableState<Any?>
    lateinit var indicatorScale: MutableFloatState
    lateinit var store: StateStore
    var screenHeight = 0
    var maxDragDistance = 0f
    var refreshThreshold = 0f
    var indicatorOffset = 0f
    var pendingCallback: Any? = null
    var dragging = false

    /** The running offset animation, null while none runs. */
    var infiniteLoop: Job? = null

    var status: PullStatus
        get() = statusState.value as PullStatus
        set(value) {
            statusState.value = value
        }

    fun status(): PullStatus = status

    fun currentSlot(): PullStatus = status

    val animationSpec: PullStatus get() = status

    val filterQuality: MutableFloatState get() = animatedOffset
    val pageWidth: State<Float> get() = animatedOffset
    val pivotFractionX: Float get() = refreshThreshold
    val pivotFractionY: Float get() = maxDragDistance
    val customAlignment: Float get() = indicatorOffset
    val pagesScrollFraction: Float get() = screenHeight.toFloat()

    /** The closing fade's progress, 0 to 1. */
    val fixedCount: MutableFloatState get() = store.closing

    fun setVisible(offset: Float) {
        animatedOffset.floatValue = offset
    }

    fun applySnap(distance: Float) {
        dragOffset.floatValue = distance
    }

    /** The content's offset as a share of the threshold. */
    fun currentFraction(): Float = if (refreshThreshold > 0f) animatedOffset.floatValue / refreshThreshold else 0f

    fun progress(): Float = pullProgress.value as Float

    val offsetState: PagerState2 get() = this

    fun currentOffset(): Float = animatedOffset.floatValue

    val threshold: Float get() = refreshThreshold

    /** A release has started a refresh: no further pull until it ends. */
    val dragLocked: State<Any?> get() = triggered

    fun isBusy(): Boolean = releasing.value == true

    fun setAnimating(animating: Boolean) {
        releasing.value = animating
    }

    fun isSettled(): Boolean = status == PullStatus.Idle && animatedOffset.floatValue == 0f

    /** The header's area: as high as the content has moved. */
    val viewport = Viewport()

    /** The gap the header leaves above its indicator. */
    val offset: Float get() = indicatorOffset

    inner class Viewport {
        fun height(): Float = animatedOffset.floatValue
    }

    fun reset() {
        dragOffset.floatValue = 0f
        animatedOffset.floatValue = 0f
        store.closing.floatValue = 0f
        triggered.value = false
        finished.value = false
        releasing.value = false
        status = PullStatus.Idle
    }

    /** The content's spring (miuix's SpringAnimator), stepped a frame at a time by DispatchingFunction 11. */
    val spring = SpringAnimator()

    /** Moves the content to [target] on [spring], the finger's travel following it. */
    suspend fun animateTo(target: Float) {
        suspendCoroutineUninterceptedOrReturn<Unit> { animate(target, it) }
    }

    /** animateTo's steps over its frame, the first commit's AnimationSuspendState (its job and last frame time). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    internal fun animate(target: Float, continuation: Continuation<*>): Any? {
        val frame = if (continuation is AnimationSuspendState && continuation.resultLabel < 0) continuation.apply { resultLabel -= Int.MIN_VALUE }
            else AnimationSuspendState(this, continuation as kotlin.coroutines.jvm.internal.ContinuationImpl)
        try {
            var done = frame.label == 1 && frame.result.getOrThrow() as Boolean
            if (frame.label == 0) {
                frame.job = frame.context[Job]
                infiniteLoop = frame.job
                spring.reset(animatedOffset.floatValue, target, 0f)
                frame.lastTime = Ref.LongRef().apply { element = -1L }
                frame.label = 1
            }
            val nextFrame: suspend ((Any?) -> Any?) -> Any? = { withFrameNanos(it) }
            while (!done) {
                val step = nextFrame.startCoroutineUninterceptedOrReturn(DispatchingFunction(11).apply { first = frame.lastTime; second = this@PagerState2 }, frame)
                if (step === COROUTINE_SUSPENDED) return step
                done = step as Boolean
            }
        } catch (e: Throwable) {
            infiniteLoop = null
            throw e
        }
        infiniteLoop = null
        return Unit
    }

    private fun pulling() = status == PullStatus.Pulling || status == PullStatus.ThresholdReached

    private fun pullTo(distance: Float) {
        val height = pagesScrollFraction
        val travel = distance.coerceIn(0f, height)
        applySnap(travel)
        setVisible(MathHelpers2.resisted(travel, height))
        val visible = animatedOffset.floatValue
        status = if (visible <= 0f) PullStatus.Idle else if (visible >= refreshThreshold) PullStatus.ThresholdReached else PullStatus.Pulling
    }

    private val inner = object : NestedScrollInner {
        // Scrolling back up while pulled takes the pull back first.
        override fun onPreScroll(source: Int, available: Long): Long {
            val y = OffsetMath.component(available)
            if (y >= 0f || !pulling()) return 0L
            val before = dragOffset.floatValue
            pullTo(before + y)
            return OffsetMath.pack(0f, dragOffset.floatValue - before)
        }

        // What the content leaves of a downward drag at its top pulls.
        override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
            val y = OffsetMath.component(available)
            if (y <= 0f || source != 1 || triggered.value == true || !(status == PullStatus.Idle || pulling())) return 0L
            val before = dragOffset.floatValue
            pullTo(before + y)
            return OffsetMath.pack(0f, dragOffset.floatValue - before)
        }
    }

    fun connectionFor(core: NestedScrollCore): NestedScrollInner = inner
}

/** The pull's own nested-scroll steps, packed (x high, y low) as TimeScaleController hands them on. */
interface NestedScrollInner {
    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long
}

/** The scroll config the pull layout reads from [ScrollConfigLocal] and hands to its connection. */
class NestedScrollCore

object ScrollConfigLocal {
    @JvmField val key = staticCompositionLocalOf { NestedScrollCore() }
}

/** The holder of the closing fade's progress. */
class StateStore {
    val closing = mutableFloatStateOf(0f)
}

object MathHelpers2 {
    /** The content's offset for a finger travel of [travel] on a screen [height] high: h(f - f² + f³/3), f = travel / h. */
    @JvmStatic
    fun resisted(travel: Float, height: Float): Float {
        if (height <= 0f) return 0f
        val left = 1f - (travel / height).coerceIn(0f, 1f)
        return height * (1f - left * left * left) / 3f
    }

    /** The finger travel that moves the content by [offset] (the inverse of [resisted]). */
    @JvmStatic
    fun lerpSnap(offset: Float, height: Float): Float {
        if (height <= 0f) return 0f
        return height * (1f - cbrt((1f - 3f * offset / height).coerceIn(0f, 1f)))
    }
}

/**
 * A velocity in the packed form (x high, y low) that TimeScaleController and the top app bar's
 * packed connection return from their flings.
 */
class LinearEasing(@JvmField val packed: Long)

/** A nested-scroll connection in R8's packed form (TimeScaleController, ModelState.parentConnection). */
interface FlingHandlerCore : ScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long

    suspend fun onPreFling(available: Long): LinearEasing

    override suspend fun onPostFling(consumed: Long, available: Long): LinearEasing

    override fun onPreScroll(available: Offset, source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): Offset {
        val packed = onPreScroll(if (source == androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput) 1 else 2,
            OffsetMath.pack(available.x, available.y))
        return Offset(OffsetMath.xOf(packed), OffsetMath.component(packed))
    }

    override suspend fun onPreFling(available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity =
        OffsetMath.of(onPreFling(OffsetMath.pack(available.x, available.y)).packed) as androidx.compose.ui.unit.Velocity

    override suspend fun onPostFling(consumed: androidx.compose.ui.unit.Velocity, available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity =
        OffsetMath.of(onPostFling(OffsetMath.pack(consumed.x, consumed.y), OffsetMath.pack(available.x, available.y)).packed) as androidx.compose.ui.unit.Velocity
}

/** Reads a state's current value (the layout's latest refreshing flag). */
class StateGetter(@JvmField val kind: Int) : () -> Any? {
    lateinit var state: State<*>

    override fun invoke(): Any? = state.value
}

object PullDefaults {
    @JvmField val color: Long = Color(0xFF8C8C8C).value.toLong()
    @JvmField val indicatorSize: Float = 20f
    @JvmField val textStyle: TextStyle = TextStyle(fontSize = 14.sp)
}

/** Hands the state the layout's latest pending callback. */
@Suppress("UNUSED_PARAMETER")
fun StateEffectTask(state: PagerState2, pendingState: State<*>, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    state.pendingCallback = pendingState.value
}

/**
 * Follows the caller's refreshing flag: set while the pull is still, it moves the content to the
 * threshold and refreshes; cleared while refreshing, it closes: the status text fades, the content
 * goes back, and the state starts over.
 */
@Suppress("UNUSED_PARAMETER")
fun RefreshEffectTask(refreshing: Boolean, state: PagerState2, scope: CoroutineScope, isRefreshing: () -> Any?,
                      continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val status = state.status
    if (refreshing && status != PullStatus.Refreshing && status != PullStatus.RefreshComplete) {
        state.animateTo(state.refreshThreshold)
        state.status = PullStatus.Refreshing
    } else if (!refreshing && status == PullStatus.Refreshing) {
        state.status = PullStatus.RefreshComplete
    } else if (!refreshing && status == PullStatus.RefreshComplete) {
        state.finished.value = true
        animate(0f, 1f, animationSpec = tween(300)) { value, _ -> state.fixedCount.floatValue = value }
        state.animateTo(0f)
        if (isRefreshing() != true) state.reset()
    }
}

/** A tick when the pull passes the threshold. */
@Suppress("UNUSED_PARAMETER")
fun FeedbackTask(state: PagerState2, feedback: HapticFeedback, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (state.status == PullStatus.ThresholdReached) feedback.performHapticFeedback(HapticFeedbackType.LongPress)
}

/**
 * The pull layout's release handler: when the last finger lifts, a pull past the threshold
 * refreshes (the content rests at the threshold, [onRefresh] runs) and a shorter one springs back.
 */
class PointerHandler(@JvmField val kind: Int) : PointerInputEventHandler {
    lateinit var state: PagerState2
    lateinit var scope: CoroutineScope
    lateinit var isRefreshing: () -> Any?
    lateinit var onRefresh: State<*>

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                if (event.changes.any { it.pressed }) {
                    state.dragging = true
                    continue
                }
                if (!state.dragging) continue
                state.dragging = false
                val pull = state
                when (pull.status) {
                    PullStatus.ThresholdReached -> if (isRefreshing() != true) {
                        pull.triggered.value = true
                        pull.infiniteLoop = scope.launch { pull.animateTo(pull.refreshThreshold) }
                        pull.status = PullStatus.Refreshing
                        @Suppress("UNCHECKED_CAST")
                        (onRefresh.value as () -> Unit).invoke()
                    }
                    PullStatus.Pulling -> scope.launch {
                        // Busy while it springs back, so the connection's post-fling leaves it alone.
                        pull.setAnimating(true)
                        try {
                            pull.animateTo(0f)
                        } finally {
                            pull.reset()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/** The refresh header's heights: 0 the spinner's (up to its size), else the whole header's. */
class OffsetCalc(@JvmField val kind: Int) : () -> Any? {
    lateinit var state: PagerState2
    var indicatorSize = 0f
    lateinit var offsetState: State<*>

    override fun invoke(): Any? {
        val height = (offsetState.value as Dp).value.coerceAtLeast(0f)
        return if (kind == 0) height.coerceAtMost(indicatorSize).dp else height.dp
    }
}

/** The status text's layer: its alpha follows [source]. */
class LayerBlock(@JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    lateinit var source: State<*>

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = source.value as Float
    }
}

/**
 * The refresh header's indicator: a ring that stretches into a capsule as the pull passes the
 * threshold, a turning arc while refreshing ([rotation]), and a ring fading out as it closes.
 */
class SpinnerDraw : (DrawScope) -> Unit {
    var size = 0f
    lateinit var state: PagerState2
    var color = 0L
    var rotation: State<Float>? = null

    override fun invoke(scope: DrawScope) {
        val diameter = with(scope) { this@SpinnerDraw.size.dp.toPx() }
        val stroke = diameter / 10f
        val radius = diameter / 2f - stroke
        val center = OffsetMath.pack(scope.size.width / 2f, diameter / 2f)
        val tint = Color(color.toULong())
        val spin = rotation
        val ringCenter = Offset(OffsetMath.xOf(center), OffsetMath.component(center))
        when {
            spin != null -> {
                scope.drawCircle(tint.copy(alpha = 0.3f), radius, ringCenter, style = Stroke(stroke))
                scope.drawArc(color, spin.value, 90f, OffsetMath.pack(ringCenter.x - radius, ringCenter.y - radius),
                    OffsetMath.pack(2f * radius, 2f * radius), Stroke(stroke, cap = StrokeCap.Round))
            }
            state.status == PullStatus.Idle -> {}
            state.status == PullStatus.RefreshComplete ->
                scope.drawCircle(tint.copy(alpha = 1f - state.fixedCount.floatValue), radius, ringCenter, style = Stroke(stroke))
            else -> LyricsUi.drawCapsule(scope, center, radius, stroke, color, state.animatedOffset.floatValue,
                state.refreshThreshold, state.refreshThreshold + 2f * radius)
        }
    }
}

class SpinningIndicatorRestart : Function2<Any?, Any?, Any?> {
    lateinit var state: PagerState2
    var size = 0f
    var color = 0L
    lateinit var modifier: androidx.compose.ui.Modifier
    var changed = 0

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        LyricsUi.SpinningIndicator(state, size, color, modifier, Composer.of(composer), LyricSettingsUtils.spreadBits(changed or 1))
        return Unit
    }
}

/** DrawScope's arc with the colour, corner and size packed, as LyricsUi.drawCapsule calls it. */
fun DrawScope.drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) =
    drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(OffsetMath.xOf(topLeft), OffsetMath.component(topLeft)),
        androidx.compose.ui.geometry.Size(OffsetMath.xOf(size), OffsetMath.component(size)), style = style)

/** DrawScope's line with the colour and ends packed, as LyricsUi.drawCapsule calls it. */
fun DrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(Color(color.toULong()), Offset(OffsetMath.xOf(start), OffsetMath.component(start)),
        Offset(OffsetMath.xOf(end), OffsetMath.component(end)), strokeWidth)
