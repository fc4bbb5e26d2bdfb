/*
 * Handles many callback shapes under one function class, with kind choosing the branch, first and
 * second holding captured values and the invoke argument supplying the event, scope or value for
 * this call. Several kinds place a measured item inside a placement scope, some with a layer block
 * built around a captured node. Others register a handler or observer and return a task that
 * carries what was registered. The rest forward values into states, sinks or callbacks. Every cast
 * assumes the caller stored values of the types that kind needs, and any kind without its own
 * branch falls into the final branch.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.MotionEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

/**
 * Function holding two captured values; [kind] selects what it does with them.
 */
class DispatchingFunction(val kind: Int) : (Any?) -> Any? {
    var first: Any? = null
    var second: Any? = null

    override fun invoke(o: Any?): Any? {
        when (kind) {
            2 -> {
                val placeable = this.first as PlaceableSize
                val node = this.second as LayerSourceNode
                val scope = o as SessionInfo
                // The layer block is a fresh object bound to this node on every placement.
                SessionInfo.placeWithLayer(scope, placeable, 0, 0, LayerConfigLambda(0).apply {
                    this.first = node
                }, 4)
                return Unit
            }
            3 -> {
                val node = this.first as OffsetNode
                val placeable = this.second as PlaceableSize
                val scope = o as SessionInfo
                // Offsets are rounded to pixels in both branches. Only the rtl-aware branch goes
                // through placeRelative.
                if (node.rtlAware) {
                    SessionInfo.placeRelative(scope, placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY))
                } else {
                    scope.place(placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY), 0f)
                }
                return Unit
            }
            4 -> {
                val callback = this.first as (Any?, Any?) -> Any?
                val source = this.second as CurrentValueSource
                // The pressed value goes first, and the source is read at call time for the second
                // argument.
                val value = (o as PressEvent).value
                callback.invoke(value, source.current().value)
                return Unit
            }
            5 -> {
                val state = this.first as MutableState<*>
                val items = this.second as ArrayList<*>
                val scope = o as SessionInfo
                val action = ItemActionLambda(3).apply {
                    this.first = items
                }
                // The flag is raised only while the action runs and is cleared right after it.
                scope.insidePlacement = true
                action.invoke(scope)
                scope.insidePlacement = false
                // The value is read and discarded, so only the read itself matters here.
                state.getValue()
                return Unit
            }
            6 -> {
                val spec = this.first as AlignmentSpec
                val target = this.second as AlignmentTarget
                val layerScope = o as LayerPropertiesScope
                val offset = AlignmentMath.offsetOf(spec, target)
                // A missing offset counts as 0. The offset is negated and then floored at 0, so 12
                // gives 0 and -8 gives 8.
                layerScope.setOffset((-(offset ?: 0)).coerceAtLeast(0))
                return Unit
            }
            7 -> {
                val leading = this.first as ArrayList<PlaceableSize>
                val trailing = this.second as ArrayList<PlaceableSize>
                val scope = o as SessionInfo
                // All leading items are placed before any trailing item, and all of them go at the
                // origin with zIndex 0.
                for (placeable in leading) scope.place(placeable, 0, 0, 0f)
                for (placeable in trailing) scope.place(placeable, 0, 0, 0f)
                return Unit
            }
            8 -> {
                val holder = this.first as DrawScope2
                val handlerState = this.second as TouchHandlerState
                val event = o as MotionEvent
                // Only a down event decides whether the gesture is dispatched. Later events are
                // forwarded to the handler and their result is ignored.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    holder.dispatchState = if ((handlerState.touchHandler() as Function1<MotionEvent, Boolean>).invoke(event)) {
                        DispatchMode.Dispatching
                    } else {
                        DispatchMode.NotDispatching
                    }
                } else {
                    (handlerState.touchHandler() as Function1<MotionEvent, Boolean>).invoke(event)
                }
                return Unit
            }
            9 -> {
                val dispatcher = this.first as BackEventDispatcher
                val entry = this.second as BackCallbackEntry
                BackEventDispatcher.addEntry(dispatcher, entry)
                // The returned object holds the entry that was just added, so that entry can be
                // acted on later.
                return ReferenceDispatcher(11).apply {
                    this.first = entry
                }
            }
            10 -> {
                val delegate = this.first as BackHandlerDelegate
                val handler = this.second as BackGestureHandler
                delegate.register(handler)
                return UnregisterTask(16).apply {
                    this.first = delegate
                    this.second = handler
                }
            }
            12 -> {
                val sink = this.first as ValueSink
                val pending = this.second as PendingValues?
                (sink as ValueSinkImpl).accept(o)
                pending?.add(o)
                return Unit
            }
            13 -> {
                val host = this.first as CompositionHost
                var cause = this.second as Throwable?
                var error = o as Throwable?
                synchronized(host.lock) {
                    if (cause != null && error != null) {
                        // A cancellation is dropped rather than attached as a suppressed error to
                        // the cause.
                        if (error is CancellationException) error = null
                        if (error != null) cause.addSuppressed(error)
                    } else if (cause == null) {
                        cause = null
                    }
                    // The cause and the shutdown state are both set while holding the host lock.
                    host.closeCause = cause
                    val state = host.stateFlow
                    state.update(null, PlayerState.ShutDown)
                }
                return Unit
            }
            14 -> {
                val owner = this.first as LifecycleOwner2?
                val holder = this.second as LyricDataHolder
                val observer = LifecycleObserverLambda(0).apply {
                    this.first = holder
                }
                if (owner != null) {
                    owner.lifecycle()?.addObserver(observer)
                }
                // Without an owner no lifecycle events arrive, so the holder is set straight to
                // the resumed target state and refreshed once.
                if (owner == null) {
                    holder.currentState = LifecycleEvent.ON_RESUME.targetState()
                    holder.refresh()
                }
                // The returned object keeps the owner, the observer and the holder, which ties the
                // observer it added to this call.
                return DisposeLambda(2).apply {
                    this.first = owner
                    this.second = observer
                    this.third = holder
                }
            }
            15 -> {
                val holder = this.first as TransitionHolder
                val previous = this.second as TargetState
                val next = o as TargetState
                // previous is fixed when the function is built, so each call records a transition
                // from that same start state to the new target.
                val transition = StateTransition().apply {
                    this.from = previous
                    this.to = next
                }
                holder.transitionState.setValue(transition)
                return Unit
            }
            16 -> {
                val scope = this.first as MotionScope
                val spec = this.second as AnimationSpec2
                val delta = o as ScrollDelta
                // A reversed delta flips the sign of the whole vector.
                val sign = if (delta.reversed) -1f else 1f
                val offset = delta.offset
                scope.dispatch(
                    1,
                    ColorValue.times(
                        sign,
                        if (spec.orientation == Orientation.Horizontal) ColorValue.withComponent(offset, 0f, 1)
                        else ColorValue.withComponent(offset, 0f, 2)
                    )
                )
                return Unit
            }
            18 -> {
                return `SequencesKt___SequencesKt$minus$1`.a(
                    this.first as Ref.BooleanRef,
                    this.second,
                    o
                )
            }
            23 -> {
                val placeable = this.first as PlaceableSize
                val request = this.second as PrefetchRequest
                // The layer block comes from the request rather than being built here.
                SessionInfo.placeWithLayer(o as SessionInfo, placeable, 0, 0, request.layerBlock, 4)
                return Unit
            }
            24 -> {
                val placeable = this.first as PlaceableSize
                val node = this.second as AnimatedLayoutNode
                val scope = o as SessionInfo
                SessionInfo.placeWithLayer(scope, placeable, 0, 0, FrameRateUtils(25).apply {
                    this.first = node
                }, 4)
                return Unit
            }
            26 -> {
                val upperState = this.first as ParcelableIntState
                val lowerState = this.second as ParcelableIntState
                val pair = o as PackedIntPair
                val packed = pair.packedValue
                // The high 32 bits go to upperState and the low 32 bits to lowerState. For
                // example, packed 0x0000000500000003 sets 5 and 3.
                upperState.setIntValue((packed shr 32).toInt())
                lowerState.setIntValue((packed and 4294967295L).toInt())
                return Unit
            }
            28 -> {
                val style = this.first as UiStyleHolder
                val color = this.second as ColorCompat
                val drawScope = o as AnimatorHolder
                // A new paint is created on each call and captured by the draw lambda together
                // with the style, the color and the layer.
                val paint = Paints.create()

                val source = drawScope.layerSource
                val layer = (source.invoke() as ContentLayout).layer()

                val drawLambda = SetupLambdaDispatch(14).apply {
                    this.first = style
                    this.second = color
                    this.third = layer
                    this.fourth = paint
                }
                // The draw scope's result is passed back to the caller unchanged.
                return drawScope.onDrawWith(drawLambda)
            }
            else -> {
                val callback = this.first as (Any?, Any?) -> Unit
                val context = this.second as Composer
                val frame = o as Frame
                // This is the fallback for every unlisted kind. The frame's current state value
                // and the transformed frame input go to the callback in that order.
                callback.invoke(frame.state.getValue(), context.transform.invoke(frame.input))
                return Unit
            }
        }
    }
}
