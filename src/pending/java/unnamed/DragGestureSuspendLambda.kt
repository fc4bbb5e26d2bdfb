/*
 * Recognizes a single-pointer drag along one axis and drives an offset animation from it. Phase
 * one reads Final-pass events until touch slop is passed, a second pointer goes down, the pointer
 * lifts, or the movement goes to a child. Only passing the slop creates a child job and starts the
 * drag animation. Phase two reads Initial-pass events, adds up the scaled drag, and launches an
 * update in that job for each move. On release, velocity and progress decide between handing the
 * velocity to state or launching settleDrag. Cancellation is checked between steps through shared
 * refs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 会话值为奇数或已改变时视为取消，首次检测到时取消正在运行的拖动任务。
 */
internal fun isDragCancelled(
    cancelled: Ref.BooleanRef,
    session: Long,
    enabledProvider: ReadableState<() -> Long>,
    cancelJobRef: Ref.ObjectRef<Job?>
): Boolean {
    // The cancelled flag latches, so the job is cancelled at most once. Example: session 4 with
    // the provider now returning 6 cancels the job and returns true. Session 5 counts as cancelled
    // at the first check.
    if (!cancelled.element && ((1L and session) != 0L || enabledProvider.value() != session)) {
        cancelled.element = true
        cancelJobRef.element?.cancel()
    }
    return cancelled.element
}

/**
 * 沿主轴检测拖动：先等待越过触摸阈值，再跟随指针更新偏移，
 * 松手后根据速度和进度决定直接完成还是交给协程收尾。
 */
@Suppress("ConvertTwoComparisonsToRangeCheck")
private suspend fun LyricsFetcher.dragGesture(
    vertical: Boolean,
    enabledProvider: StateHolder<() -> Long>,
    sensitivity: Float,
    context: CoroutineContext,
    maxOffset: Int,
    gesture: OffsetAnimation,
    state: TextFieldState2,
    offsetProvider: StateHolder<() -> Unit>,
    gestureScope: CoroutineScope,
    onStart: StateHolder<*>,
    onDrag: DragListener,
    onDragEnd: StateHolder<*>,
    settings: StateHolder<*>,
){
    // The main-axis length comes from the high 32 bits of boundsSize when vertical and the low 32
    // bits otherwise. It is floored at 1 so the divisions by it later never divide by zero.
    val mainAxisSize = (if (vertical) pointerNode.boundsSize shr 32 else pointerNode.boundsSize and 0xffffffffL)
        .toInt().toFloat().coerceAtLeast(1.0f)
    val touchSlop = viewConfiguration.touchSlop
    val down = awaitFirstDown()
    // The session is captured at the first down, and each later cancellation check compares the
    // provider against it.
    val session = enabledProvider.value()
    val cancelJobRef = Ref.ObjectRef<Job?>()
    val cancelled = Ref.BooleanRef()
    val velocityTracker = WindowAppearanceController()
    velocityTracker.positionTracker.addPosition(down.uptimeMillis, down.position)
    val touchState = GestureState()
    touchState.touchSlop = touchSlop
    // This throws IllegalArgumentException for a negative, infinite or NaN slop, even though the
    // slop has already been stored.
    require(touchSlop >= 0.0f && abs(touchSlop) <= Float.MAX_VALUE) { "touchSlop must be finite and non-negative" }
    touchState.phase = GesturePhase.Possible
    val startOffset = Ref.FloatRef()
    val lastY = Ref.FloatRef()
    // The low 32 bits of the packed position are read as a float.
    lastY.element = Float.fromBits((down.position and 0xffffffffL).toInt())
    val lastTarget = Ref.FloatRef()
    lateinit var dragJob: CompletableJob
    lateinit var dragScope: CoroutineScope
    var totalDrag = 0.0f

    // 第一阶段：在 Final 阶段观察移动，直到越过阈值或手势被放弃
    while (true) {
        val event = awaitPointerEvent(PointerPass.Final)
        // The gesture ends quietly once the first-down pointer is missing from an event.
        val change = event.changes.firstOrNull { pointerIdsEqual(it.id, down.id) } ?: return
        val position = change.position
        if (isDragCancelled(cancelled, session, enabledProvider, cancelJobRef)) return
        // A second pressed pointer ends detection. The phase becomes Cancelled only if no decision
        // has been resolved yet.
        if (event.changes.count { it.pressed } > 1) {
            if (touchState.resolvedDecision() == null) {
                touchState.phase = GesturePhase.Cancelled
            }
            return
        }
        velocityTracker.positionTracker.addPosition(change.uptimeMillis, position)
        if (!change.pressed) {
            if (touchState.resolvedDecision() == null) {
                touchState.phase = GesturePhase.Cancelled
            }
            return
        }
        val delta = positionChange(change, true)
        // The packed delta holds x in the high 32 bits and y in the low 32 bits.
        val deltaX = Float.fromBits((delta shr 32).toInt())
        val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
        if (deltaX == 0.0f && deltaY == 0.0f) continue

        // Only the main-axis delta is scaled by sensitivity. The cross-axis delta stays raw.
        val mainDelta = sensitivity * (if (vertical) deltaX else deltaY)
        val crossDelta = if (vertical) deltaY else deltaX
        val consumed = change.isConsumed()
        // A non-null resolvedDecision is used as it is, and nothing is added to the distances.
        val decision = touchState.resolvedDecision() ?: if (mainDelta == 0.0f && crossDelta == 0.0f) {
            MoveDecision.Continue
        } else {
            touchState.mainDistance += mainDelta
            touchState.crossDistance += crossDelta
            val slop = touchState.touchSlop
            // 反向越过阈值，或横向移动越过阈值且占优时，交给子组件处理
            if (!(touchState.mainDistance < -slop) &&
                (!(abs(touchState.crossDistance) > slop) ||
                        !(abs(touchState.crossDistance) > abs(touchState.mainDistance)))
            ) {
                when (touchState.phase) {
                    // A move consumed by another handler first moves the phase to
                    // AwaitingChildConfirmation. A second consumed move gives ownership to the
                    // child. An unconsumed move goes back to Possible and checks the slop again.
                    GesturePhase.Possible -> if (consumed) {
                        touchState.phase = GesturePhase.AwaitingChildConfirmation
                        MoveDecision.Continue
                    } else {
                        touchState.checkSlop()
                    }
                    GesturePhase.AwaitingChildConfirmation -> if (consumed) {
                        touchState.phase = GesturePhase.ChildOwned
                        MoveDecision.YieldToChild
                    } else {
                        touchState.phase = GesturePhase.Possible
                        touchState.checkSlop()
                    }
                    else -> error("terminal phases return before movement processing")
                }
            } else {
                touchState.phase = GesturePhase.ChildOwned
                MoveDecision.YieldToChild
            }
        }
        when (decision) {
            MoveDecision.Continue -> Unit
            MoveDecision.SlopPassed -> {
                // The distance past the slop becomes the start offset, and totalDrag also starts
                // from it.
                startOffset.element = touchState.overSlop
                lastY.element = Float.fromBits((position and 0xffffffffL).toInt())
                change.consume()
                // dragJob is a child of the context's Job, and storing it in cancelJobRef lets
                // isDragCancelled stop every launched animation without cancelling the parent.
                dragJob = Job(context[Job])
                cancelJobRef.element = dragJob
                dragScope = CoroutineScope(context + dragJob)
                // NaN means no target has been set yet. At release, a NaN target falls back to
                // maxOffset minus the current gesture value.
                lastTarget.element = Float.NaN
                dragScope.launch {
                    animateDragStart(
                        gesture, lastTarget, maxOffset, startOffset, mainAxisSize, onStart, onDrag,
                        lastY, down, cancelled, session, enabledProvider, cancelJobRef
                    )
                }
                totalDrag = startOffset.element
                break
            }
            else -> return
        }
    }

    // 第二阶段：在 Initial 阶段跟随指针，直到抬起或出现其他按下的指针
    var released = false
    while (true) {
        val event = awaitPointerEvent(PointerPass.Initial)
        if (isDragCancelled(cancelled, session, enabledProvider, cancelJobRef)) return
        val changes = event.changes
        val change = changes.firstOrNull { pointerIdsEqual(it.id, down.id) }
        // The pointer is followed only while the drag is not released, no other pointer is
        // pressed, and the first-down pointer is present. Any other event consumes all changes,
        // marks the drag released, and ends the loop once no pointer is pressed.
        if (!released && changes.none { !pointerIdsEqual(it.id, down.id) && it.pressed } && change != null) {
            val position = change.position
            velocityTracker.positionTracker.addPosition(change.uptimeMillis, position)
            if (!change.pressed) {
                changes.forEach { it.consume() }
                break
            }
            val delta = positionChange(change, false)
            // Example: a totalDrag of 120 on a main axis of 400 gives a fraction of 0.3 for this
            // update.
            totalDrag = sensitivity * Float.fromBits((if (vertical) delta shr 32 else delta and 0xffffffffL).toInt()) + totalDrag
            change.consume()
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val fraction = totalDrag / mainAxisSize
            dragScope.launch {
                animateDragUpdate(
                    lastTarget, gesture, maxOffset, fraction, onStart, onDrag, y,
                    down, cancelled, session, enabledProvider, cancelJobRef
                )
            }
            continue
        }
        changes.forEach { it.consume() }
        released = true
        if (changes.none { it.pressed }) break
    }

    if (isDragCancelled(cancelled, session, enabledProvider, cancelJobRef)) return
    // Progress comes from the last launched target, or from maxOffset minus the gesture value when
    // no target exists. It is then clamped with the drag fraction and kept at 0 or above.
    val progress = clampFraction(
        if (lastTarget.element.isNaN()) maxOffset - (gesture.value as Number).toFloat() else lastTarget.element,
        totalDrag / mainAxisSize
    ).coerceAtLeast(0.0f)
    val velocity = velocityTracker.calculateVelocity(velocityOf(Float.MAX_VALUE, Float.MAX_VALUE))
    val axisVelocity = if (vertical) velocityX(velocity) else velocityY(velocity)
    // Example: with sensitivity 1 and a main axis of 400, a velocity of 2000 gives 5. A velocity
    // of -600 gives -1.5. A drag marked released always gives 0.
    val flingFraction = if (released) 0.0f else axisVelocity * sensitivity / mainAxisSize
    val releaseVelocity = -flingFraction
    // A forward fling fraction of at least 1 completes the drag. So does a progress of 0.5 or more
    // when there is no backward fling of -1 or less. Every other case settles in gestureScope.
    if (!released && (flingFraction >= 1.0f || !(flingFraction <= -1.0f) && progress >= 0.5f)) {
        state.releaseVelocity = releaseVelocity
        offsetProvider.value()
    } else {
        gestureScope.launch {
            settleDrag(
                state, flingFraction, onStart, settings, cancelled, session, enabledProvider,
                cancelJobRef, gesture, maxOffset, onDragEnd, releaseVelocity
            )
        }
    }
    // complete() lets the launched animation children finish before the job itself completes. This
    // line is reached only after the slop break, so dragJob is initialized here.
    dragJob.complete()
}
