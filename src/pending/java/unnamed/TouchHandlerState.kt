/*
 * Mutable state for touch handling. onTouchEvent must be assigned before it is read.
 */
package unnamed

class TouchHandlerState : SemanticsValue {
    var enabled = false
    lateinit var onTouchEvent: TouchEventCallback
    var touchTarget: DrawScope2? = null
    var gestureDetector: CallbackRemove? = null
}
