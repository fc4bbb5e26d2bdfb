@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The pieces SourcePriorityKt's drag list builds that exist nowhere in the first commit, written
// from that file's calls: its effects, semantics and layer blocks, the handle's drawing, the switch
// callback, the restarts, and the drag end and move callbacks LyricGestureHandler hands to
// detectDragGestures.

/** Sorting switched off while a drag runs: the drag is cancelled, so the row goes back. */
class EnabledEffect(
    private val enabled: Boolean,
    private val dragState: MutableState<Any?>,
    private val sourcesState: MutableState<Any?>,
    private val onOrderChangedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) finishDrag(dragState, sourcesState, onOrderChangedState, true)
    }
}

/**
 * A released session: the shared offset runs from 0 to 1, carrying the row from where it was let go
 * to its slot (VolumeUpdater), then the session is cleared, which frees the list for the next move.
 */
class ReleaseEffect(
    private val dragOffset: Animatable<Float, AnimationVector1D>,
    private val dragState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = dragState.value as SourceDragSession?
        dragOffset.snapTo(0.0f)
        if (session == null || !session.released) return
        dragOffset.animateTo(1.0f, spring(0.9f, 600.0f))
        if (dragState.value === session) dragState.value = null
    }
}

/** While a row is held, the page scrolls when it nears the list's edges (PlatformSourceScroller). */
class AutoScrollEffect(
    private val holder: LazyListState,
    private val rowHeightPx: Float,
    private val sources: List<Source>,
    private val dragState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlatformSourceScroller(holder, rowHeightPx, sources, dragState as MutableState<SourceDragSession?>).run()
    }
}

/**
 * Fixed block 14 makes the rows' box one traversal group (the rows are emitted in a fixed order,
 * IndexSemantics gives each its place); 15 and 16, the slots' clips, are SwitchFunction12's.
 */
class StaticModifierBlock(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
    }
}

/** A row's place in the reading order: its index in the shown order. */
class IndexSemantics(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    @JvmField var index: Int = 0

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = index.toFloat()
    }
}

/** Sources in their declared order, the fixed order the rows are emitted in. */
class SourceOrderComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Source> {
    override fun compare(a: Source, b: Source): Int = a.ordinal.compareTo(b.ordinal)
}

/** A row's name, priority and drag label, with the move up and move down actions where they lead somewhere. */
class SourceSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    var contentDescription: String? = null
    lateinit var dragLabel: String
    lateinit var priorityDescription: String
    var index: Int = 0
    lateinit var moveUpLabel: String
    lateinit var sources: List<Source>
    lateinit var moveDownLabel: String
    lateinit var source: Source
    lateinit var dragState: MutableState<Any?>
    lateinit var enabledState: MutableState<Any?>
    lateinit var sourcesState: MutableState<Any?>
    lateinit var onOrderChangedState: MutableState<Any?>

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        contentDescription?.let { receiver.contentDescription = it }
        receiver.stateDescription = priorityDescription
        receiver.onLongClick(dragLabel, null)
        val actions = ArrayList<CustomAccessibilityAction>()
        if (index > 0) actions.add(CustomAccessibilityAction(moveUpLabel, move(0)))
        if (index < sources.lastIndex) actions.add(CustomAccessibilityAction(moveDownLabel, move(1)))
        receiver.customActions = actions
    }

    private fun move(mode: Int): () -> Boolean = BooleanCheckTask(mode).also {
        it.source = source
        it.first = dragState
        it.second = enabledState
        it.third = sourcesState
        it.fourth = onOrderChangedState
    } as () -> Boolean
}

/** The number badge (1) and the drag handle (0) fade and slide in with the sorting controls' progress. */
class SortingControlLayer(private val kind: Int) : Function1<GraphicsLayerScope, Unit> {
    @JvmField var insetPx: Float = 0.0f
    lateinit var progress: State<Float>

    override fun invoke(layer: GraphicsLayerScope) {
        val shown = progress.value
        layer.alpha = shown
        layer.translationX = (1.0f - shown) * insetPx * (if (kind == 0) 1.0f else -1.0f)
    }
}

/** The drag handle: three short rounded bars. */
class DragHandleDrawer(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<DrawScope, Unit> {
    @JvmField var color: Long = 0L

    override fun invoke(scope: DrawScope) {
        val stroke = scope.size.height * 0.1f
        for (bar in 0..2) {
            val y = scope.size.height * (0.3f + 0.2f * bar)
            scope.drawLine(Color(color.toULong()), Offset(scope.size.width * 0.15f, y), Offset(scope.size.width * 0.85f, y), stroke, StrokeCap.Round)
        }
    }
}

/** A row's switch: it reaches the page only while no drag runs, like the moves. */
class SourceToggleCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Boolean, Unit> {
    lateinit var onToggle: (Source, Boolean) -> Unit
    lateinit var source: Source
    lateinit var dragState: MutableState<Any?>

    override fun invoke(checked: Boolean) {
        if (dragState.value == null) onToggle.invoke(source, checked)
    }
}

/** sourceItem's restart. */
class SourceItemRestart : Function2<Any?, Any?, Unit> {
    lateinit var source: Source
    var index: Int = 0
    var checked: Boolean = false
    var canToggle: Boolean = false
    var enabled: Boolean = false
    lateinit var modifier: Modifier
    lateinit var onToggle: (Boolean) -> Unit
    var changed: Int = 0

    override fun invoke(composer: Any?, changed: Any?) =
        sourceItem(source, index, checked, canToggle, enabled, modifier, onToggle, composer as Composer, LyricSettingsUtils.spreadBits(this.changed or 1))
}

/** The drag's end (0) or cancel (1): the gesture that started a session finishes it. */
class DragStopCallback(private val kind: Int) : () -> Unit {
    lateinit var flag: Ref.BooleanRef
    lateinit var dragState: MutableState<*>
    lateinit var widthState: MutableState<*>
    lateinit var heightState: MutableState<*>

    override fun invoke() {
        if (!flag.element) return
        flag.element = false
        finishDrag(dragState as MutableState<Any?>, widthState as MutableState<Any?>, heightState as MutableState<Any?>, kind == 1)
    }
}

/** The drag's move: the held row follows the pointer, in rows of [offset] pixels. */
class DragMoveCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : (PointerInputChange, Offset) -> Unit {
    lateinit var flag: Ref.BooleanRef
    @JvmField var offset: Float = 0.0f
    lateinit var dragState: MutableState<*>

    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        if (!flag.element) return
        change.consume()
        val session = dragState.value as SourceDragSession? ?: return
        (dragState as MutableState<Any?>).value = session.shiftPosition(dragAmount.y / offset)
    }
}
