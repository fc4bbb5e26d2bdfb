package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What a pointer loop tells its node: whether any finger is down. */
interface TapTarget {
    fun onPressChanged(pressed: Boolean)
}

/**
 * The pointer loop GestureHandler 3 runs in awaitPointerEventScope: kind 2 tells its TapTarget, on
 * each event's first pass, whether any pointer is pressed (the only kind a built caller makes).
 */
class TargetGestureLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val loop: suspend AwaitPointerEventScope.() -> Unit = {
        val tapTarget = target as TapTarget
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            tapTarget.onPressChanged(event.changes.any { it.pressed })
        }
    }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        loop.startCoroutineUninterceptedOrReturn(scope, continuation)
}
