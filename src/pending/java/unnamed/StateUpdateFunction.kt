/*
 * Two modes are chosen by kind, and controller must be set first. Kind 0 builds Settled,
 * StartToEnd and EndToStart anchors from a packed value. When they changed, it installs them and
 * moves to the anchor nearest the current offset, or leaves the target in pendingTarget if a drag
 * holds the mutex. Other kinds return the rounded current offset packed into the upper 32 bits.
 */
package unnamed

class StateUpdateFunction(val kind: Int): Function1<Any, Any> {

    lateinit var controller: LazyLoader

    override fun invoke (p1: Any): Any {
        when (kind) {
            // Example: a packed value of 200 shl 32 gives e = 200, so the anchors sit at 0, 200
            // and -200.
            0 -> {  val e = (p1 as PackedValue).value shr 32
                    val lq = StateMachineContinuation()
                    val fs = FloatArray(5) { Float.NaN }
                    lq.args = ArrayList<Any>()
                    lq.args2 = fs
                    lq.put(SwipeState.Settled, 0f)
                    lq.put(SwipeState.StartToEnd, e.toFloat())
                    lq.put(SwipeState.EndToStart, e.toFloat().unaryMinus())
                    val keys = lq.args as ArrayList<*>
                    // The position array is cut to the key count so each key lines up with its
                    // position.
                    val anchors = AnchorMap(keys, (lq.args2 as FloatArray).copyOf(keys.size))
                    val controller = this.controller
                    val pendingTarget = controller.pendingTarget
                    val targetValueState = controller.targetValueState
                    val offsetState = controller.offsetState
                    // Keep the anchor closest to the current offset, or the current target if there is no offset yet
                    val target = if (!offsetState.current().isNaN()) {
                        anchors.closestAnchor(offsetState.current()) ?: targetValueState.value
                    } else {
                        targetValueState.value
                    }
                    if (controller.anchors != anchors) {
                        controller.anchorsState.value = anchors
                        val mutex = controller.dragMutex.mutex
                        val locked = mutex.tryLock()
                        if (locked) {
                            try {
                                val dragScope = controller.dragScope
                                val position = (controller.anchors as AnchorMap).positionOf(target)
                                // A NaN position skips the drag and the pending reset, but the
                                // current and settled values still update.
                                if (!position.isNaN()) {
                                    DragScope.dragTo(dragScope, position)
                                    pendingTarget.value = null
                                }
                                controller.updateCurrentValue(target)
                                controller.settledValueState.value = target
                            } finally {
                                mutex.unlock()
                            }
                        }
                        if (!locked) {
                            pendingTarget.value = target
                        }
                    }
                    return Unit }
            else -> {
                    var f = 0f
                    try {
                        f = controller.currentOffset()
                    } catch (e: IllegalStateException) {
                        // offset not available yet, fall back to 0
                    }
                    // Example: an offset of 12.6 rounds to 13 and is returned as 13 shl 32.
                    return  UnsignedIntWrapper.box(Math.round(f).toLong().shl(32))    }   }   }
}
