package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/**
 * One gesture of PointerHandler2 0 (the first commit constructs it and has no body for it): [block]
 * runs when the last finger lets go of the area, seen before the children (the colour card's
 * sliders, ContentLambda 1) take the moves.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BlockSuspendLambda(block: Function0<*>?, completion: Continuation<*>?, kind: Int) :
    Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> by (releaseGesture(block) as Any as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>)

private fun releaseGesture(block: Function0<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    while (awaitPointerEvent(PointerEventPass.Initial).changes.any { it.pressed }) Unit
    block?.invoke()
}
