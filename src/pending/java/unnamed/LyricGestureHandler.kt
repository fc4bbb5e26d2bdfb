package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.internal.Ref

// Drag gesture handler; the state it works on comes in through the public fields
class LyricGestureHandler : PointerInputEventHandler {
    /**
     * All six lateinit fields must be assigned before invoke runs; otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: Source
    lateinit var settings: LyricSettings
    lateinit var dragState: MutableState<*>
    lateinit var offsetState: MutableState<*>
    lateinit var widthState: MutableState<*>
    lateinit var heightState: MutableState<*>
    var offset: Float = 0f

    override suspend fun PointerInputScope.invoke() {
        // Flag shared by all drag callbacks
        val cancelFlag = Ref.BooleanRef()

        val onDragStart = DragStartCallback(5)
        onDragStart.flag = cancelFlag
        onDragStart.source = source
        onDragStart.settings = settings
        onDragStart.dragState = dragState
        onDragStart.offsetState = offsetState
        onDragStart.widthState = widthState

        val onDragEnd = DragStopCallback(0)
        onDragEnd.flag = cancelFlag
        onDragEnd.dragState = dragState
        onDragEnd.widthState = widthState
        onDragEnd.heightState = heightState

        val onDragCancel = DragStopCallback(1)
        onDragCancel.flag = cancelFlag
        onDragCancel.dragState = dragState
        onDragCancel.widthState = widthState
        onDragCancel.heightState = heightState

        val onDrag = DragMoveCallback(1)
        onDrag.flag = cancelFlag
        // Float is copied by value here, so changes to offset after this point do not reach
        // onDrag.
        onDrag.offset = offset
        onDrag.dragState = dragState

        // detectDragGestures takes these positionally: start, end, cancel, then drag.
        detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    }
}
