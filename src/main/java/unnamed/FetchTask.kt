package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * R8's merged tap callback; kind 1 (the bottom sheet's tap outside it, PointerGestureHandler) runs
 * [action] while [flag] allows dismissing.
 */
class FetchTask(@JvmField val kind: Int) : (Offset) -> Unit {
    @JvmField var flag = false
    @JvmField var action: Function0<*>? = null

    override fun invoke(offset: Offset) {
        if (flag) action?.invoke()
    }
}
