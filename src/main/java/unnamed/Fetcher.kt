package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * foundation's tap gesture detector under R8's facade name (`Fetcher.fetch$default(scope, null,
 * onTap, continuation, 7)`: the double tap, long press and press left at their defaults).
 */
object Fetcher {
    @JvmStatic
    suspend fun detectTapGestures(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
