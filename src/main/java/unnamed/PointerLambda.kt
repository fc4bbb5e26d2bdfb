package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A pointer input block by kind; kind 0 (the colour card's sliders, ContentLambda 1) runs [action]
 * when the last finger lets go of the area, seen before the sliders take the moves.
 */
class PointerLambda(@JvmField val kind: Int) : PointerInputEventHandler {
    @JvmField var action: Function0<*>? = null

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            while (awaitPointerEvent(PointerEventPass.Initial).changes.any { it.pressed }) Unit
            action?.invoke()
        }
    }
}
