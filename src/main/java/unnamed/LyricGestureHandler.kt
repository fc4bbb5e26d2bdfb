/*
 * Builds the drag callbacks each time the pointer-input block runs, hands each one the same
 * boolean box and some of the public-field states, and passes them to detectDragGestures. Every
 * lateinit field that invoke reads must be assigned before it runs, or the read throws.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.internal.Ref

// Drag gesture handler; the state it works on comes in through the public fields
class LyricGestureHandler : PointerInputEventHandler {
    lateinit var source: Source
    lateinit var settings: HapticFeedback
    lateinit var dragState: MutableState<*>
    lateinit var offsetState: MutableState<*>
    lateinit var widthState: MutableState<*>
    lateinit var heightState: MutableState<*>
    var offset: Float = 0f

    override suspend fun PointerInputScope.invoke() {
        // Flag shared by all drag callbacks
        val cancelFlag = Ref.BooleanRef()

        // The start callback gets the widest set of captures. It is cast to a plain Offset
        // function to match the first parameter of detectDragGestures.
        val onDragStart = ConfigToggleLambda(5)
        onDragStart.capture1 = cancelFlag
        onDragStart.capture2 = source
        onDragStart.capture3 = settings
        onDragStart.capture4 = dragState
        onDragStart.capture5 = offsetState
        onDragStart.capture6 = widthState

        val onDragEnd = DragStopCallback(0)
        onDragEnd.flag = cancelFlag
        onDragEnd.dragState = dragState
        onDragEnd.widthState = widthState
        onDragEnd.heightState = heightState

        // This uses the same class and captures as the end callback and differs only in its
        // constructor argument.
        val onDragCancel = DragStopCallback(1)
        onDragCancel.flag = cancelFlag
        onDragCancel.dragState = dragState
        onDragCancel.widthState = widthState
        onDragCancel.heightState = heightState

        val onDrag = DragMoveCallback(1)
        onDrag.flag = cancelFlag
        // The Float is copied at this point, so later writes to the offset field never reach a
        // gesture that is already being detected.
        onDrag.offset = offset
        onDrag.dragState = dragState

        detectDragGestures(onDragStart as (Offset) -> Unit, onDragEnd, onDragCancel, onDrag)
    }
}
