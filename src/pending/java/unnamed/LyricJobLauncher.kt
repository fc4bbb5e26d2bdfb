/*
 * Holds one callable suspend-function object whose variant number selects one of many small
 * bodies, each working on the two captured values and, for several, the argument passed to invoke.
 * The bodies handle focus events, drag settling, frame-synced popup repositioning, constraint
 * tracking that feeds a producer channel, cursor blinking, scroll and gesture loops, and a network
 * timeout report. The constructor used decides which of first and second are filled. Any variant
 * number not listed in the dispatch throws IllegalStateException.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Suspend blocks sharing one class: [variant] selects the body, [first] and [second] hold the captured values.
 * For the variants that take their receiver as argument, the argument of [invoke] is used instead of [first].
 */
class SuspendBlock private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val limit: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes variant 17, with the node state as first and the scroll action as second.
     */
    constructor(nodeState: ScrollNodeState, action: ScrollAction) : this(17, nodeState, action, 0)

    constructor(first: Any?, second: Any?, variant: Int) : this(variant, first, second, 0)

    /**
     * For bodies that take their receiver from arg, so first stays null.
     */
    constructor(second: Any?, variant: Int) : this(variant, null, second, 0)

    constructor(url: String, client: DownloadClient, limit: Int) : this(29, url, client, limit)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // In the build, any variant outside 0 to 28 falls through to the download body, so a
        // mistyped variant number downloads instead of failing.
        return when (variant) {
            0 -> {
                (first as InteractionEmitter).emitFocus(second as FocusEvent)
                Unit
            }
            1 -> {
                (first as InteractionEmitter).emitUnfocus(second as UnfocusEvent)
                Unit
            }
            2 -> {
                val node = first as DragNode
                // The velocity is negated when the node is reversed, and then only the component
                // along the drag axis is settled; a reversed vertical node with y velocity 300
                // settles at -300.
                val velocity = VelocityOps.times(
                    if (node.isReversed()) -1.0f else 1.0f,
                    (second as DragStop).velocity
                )
                val axisVelocity =
                    if (node.orientation == DragAxis.Vertical) VelocityOps.y(velocity) else VelocityOps.x(velocity)
                node.settle(axisVelocity)
                Unit
            }
            3 -> {
                // Waits one frame before reading the state; a null state ends the body with Unit
                // without collecting.
                FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackAdapter(1, FrameTask(13)))
                val state = (first as StateHolder).currentState() ?: return Unit
                state.collect(StateCollector(0, second as StateObserver))
            }
            4 -> {
                val scope = arg as SessionScope
                val owner = second as SessionOwner
                // Never resumes on its own. The session starts and its handle is stored, and the
                // cancel handler runs when the caller is cancelled, so the body lasts exactly as
                // long as the calling coroutine.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val registry = owner.registry
                    val session = registry.session
                    session.start()
                    registry.activeHandle.set(SessionHandle(registry, session))
                    continuation.invokeOnCancellation(SessionCancelHandler(0, scope, owner))
                }
            }
            5 -> {
                val scope = arg as CoroutineScope
                while (scope.isActive) {
                    // If the context carries a FramePolicy element, the loop reports through
                    // failUnexpected and returns null instead of waiting for frames.
                    if (coroutineContext[FramePolicy.KEY] != null) {
                        RuntimeChecks.failUnexpected()
                        return null
                    }
                    FrameClocks.of(coroutineContext).awaitFrame(FrameTask(15))
                    // Re-position the popup only when its anchor moved on screen
                    val popup = second as PopupWindowLayout
                    // location is the popup's own array and is overwritten in place by
                    // getLocationOnScreen, which is why the old coordinates are copied out first.
                    val location = popup.lastLocation
                    // A detached popup skips the comparison, but the loop keeps waiting for
                    // frames.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            // Variant 7 (the lyrics image background page's image load) is in the build: src/main/java/unnamed/LyricJobLauncher.kt.
            8 -> {
                val channel = arg as ProducerChannel
                val watcher = second as ConstraintWatcher
                val listener = TrackerListener(watcher, channel)
                val tracker = watcher.tracker
                // Adding the listener and starting tracking for the first one both happen under
                // the tracker lock; when add returns false, no state is sent.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        // The first listener starts tracking with a fresh state
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readCurrentState()
                            LogSink.get().debug(
                                TrackerLog.TAG,
                                "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
                            )
                            tracker.startTracking()
                        }
                        // Each new listener gets the current state immediately: unmet with the
                        // watcher's reason code, or satisfied.
                        val state: ConstraintState = if (watcher.isConstrained(tracker.currentState)) {
                            ConstraintsUnmet(watcher.reasonCode())
                        } else {
                            ConstraintsSatisfied
                        }
                        channel.offer(state)
                    }
                }
                // Suspends until the channel is closed, with the listener-removal action supplied
                // for that moment.
                ProducerOps.suspendUntilClosed(channel, RemoveListenerAction(0, watcher, listener))
                Unit
            }
            9 -> {
                CoroutineHelpers.forwardTo(first as SourceStream, ValueCollector(8, second as Bounds))
                Unit
            }
            10 -> {
                CoroutineHelpers.drainTo(first as QueueStream, second as StreamSink)
                Unit
            }
            11 -> {
                (second as ChannelFeeder).feed(arg as ProducerChannel)
                Unit
            }
            12 -> {
                (second as ScopeHandler).handle(arg as WatchScope)
                Unit
            }
            13 -> {
                val sheet = first as DismissibleSheet
                val animator = sheet.offsetAnimator
                // Animating by the negative of the current offset ends at zero. Only then is the
                // sheet hidden and the callback in second run.
                animator.animateBy(0.0f - animator.offset)
                sheet.state.visible.value = false
                (second as Runnable).run()
                Unit
            }
            14 -> {
                val controller = first as TextFieldController
                val listener = controller.offsetListener
                val selection = controller.currentValue().selection
                // The start is read from the upper 32 bits of the packed selection, so
                // 0x0000000500000009 gives 5.
                val start = (selection shr 32).toInt()
                listener.onOffset(start)
                // The !! throws NullPointerException when no layout holder is attached.
                val layout = controller.layoutHolder?.layoutProxy()!!.layout
                // The offset is clamped to the text length before the cursor rect is requested, so
                // 12 in a 10-character text becomes 10.
                val rect = layout.cursorRect(start.coerceIn(0, layout.input.text.raw.length))
                (second as BringIntoViewTarget).request(rect)
                Unit
            }
            15 -> {
                TapDetector.detect(first as PointerScope, null, TapCallback(1, second as TextFieldController))
                Unit
            }
            16 -> {
                val blinker = second as CursorBlinker
                val job = first as Job?
                if (job != null) {
                    CoroutineHelpers.join(job)
                }
                try {
                    blinker.alpha.update(1.0f)
                    // With blinking disabled, the cursor stays fully visible until cancellation.
                    if (!blinker.blinkEnabled) {
                        awaitCancellation()
                    }
                    // Toggle the cursor every 500 ms
                    while (true) {
                        delay(500L)
                        blinker.alpha.update(0.0f)
                        delay(500L)
                        blinker.alpha.update(1.0f)
                    }
                } finally {
                    // The loop has no normal exit, so this runs on cancellation or failure and
                    // leaves the cursor hidden.
                    blinker.alpha.update(0.0f)
                }
            }
            17 -> {
                val nodeState = first as ScrollNodeState
                val coordinator = nodeState.coordinator
                val source = nodeState.source
                // coroutineScope returns only after the user-input-priority scroll task and all of
                // its children finish.
                coroutineScope(
                    PriorityScrollTask(InputPriority.UserInput, coordinator, second as ScrollAction, source, null)
                )
                Unit
            }
            18 -> {
                (first as FocusController).release(8, true, true)
                FrameClocks.of(coroutineContext).awaitFrame(FrameHandler(17))
                (second as StateCell).value = true
                Unit
            }
            19 -> {
                Helpers.awaitGestures(first as PointerScope, PointerGestureBlock(second as GestureTarget, null, 1))
                Unit
            }
            // Returns whatever the scroll loop returns, not Unit.
            20 -> ScrollLoop.run(first as GestureHost, second as ScrollAction)
            21 -> {
                SnapshotOps.observe(ValueReader(3, first as ProgressSource))
                    .collect(StateCollector(2, second as FloatAnimator))
                Unit
            }
            // Variants 22 (the island permission sheet's message) and 23 (the rail expansion
            // animation) are in the build: src/main/java/unnamed/LyricJobLauncher.kt.
            24 -> (first as SharedEventStream).collect(StateCollector(5, second as EventTarget))
            25 -> {
                val scope = arg as CoroutineScope
                val driver = second as DragScrollDriver
                try {
                    // Drag events are taken one at a time, and receive suspends while none is
                    // queued. Each event is applied with steps between 1 and 6 density units,
                    // converted to pixels.
                    while (CoroutineHelpers.isActive(scope.coroutineContext)) {
                        val event = driver.events.receive()
                        val maxStep = driver.density.toPx(6.0f)
                        val minStep = driver.density.toPx(1.0f)
                        driver.applyDrag(driver.scrollTarget, event, maxStep, minStep)
                    }
                } finally {
                    // pending is cleared however the loop ends, including cancellation.
                    driver.pending = null
                }
                Unit
            }
            26 -> {
                (second as ActionRunner).invoke(arg as () -> Unit)
                Unit
            }
            27 -> {
                val timeoutMs = (first as NetworkConstraintTracker).timeoutMs
                // Waits the tracker's timeout, then logs and offers an unmet state with reason
                // code 7.
                delay(timeoutMs)
                LogSink.get().debug(
                    ConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                            timeoutMs + " ms"
                )
                (second as ProducerChannel).offer(ConstraintsUnmet(7))
                Unit
            }
            28 -> {
                (first as ScrollableOwner).target.scroll(
                    InputPriority.UserInput,
                    second as suspend ScrollStepScope.() -> Unit
                )
                Unit
            }
            // Variant 29 and any other (the download with a size limit) is in the build: src/main/java/unnamed/LyricJobLauncher.kt.
            else -> throw IllegalStateException("Unknown variant: $variant")
        }
    }
}
