/*
 * Modifier node that, on a main-pass pointer event of type 1, picks a corner pivot and a diagonal
 * offset from the half of the bounds in which the first pointer landed on each axis. update resets
 * these values, launchAnimation starts its work in the node's coroutine scope, and measure passes
 * the child's size through unchanged.
 */
package unnamed

import kotlinx.coroutines.launch

class SwipeDragModifierNode : ModifierNode(), IntrinsicMeasurer, LifecycleHooks {

    var animating = false
    var settings: NodeSettings? = null
    var maxOffset = 0f
    var style: NodeStyle? = null
    var packedOffset = 0L
    var offsetY = 0f
    var offsetX = 0f
    var offsetXAnim: AnimatedValue? = null
    var offsetYAnim: AnimatedValue? = null
    var dragging = false

    /**
     * Returns the pivot and both offsets to their resting values; animating, dragging and the
     * animated values are left as they are.
     */
    override fun update() {
        packedOffset = PivotOrigins.defaultOrigin
        offsetY = 0f
        offsetX = 0f
    }

    override fun onPointerEvent(
        pointerEvent: TouchClassifier,
        pass: DispatchTarget,
        bounds: Long
    ) {
        val maxOffset = maxOffset
        if (pass == DispatchTarget.Main && pointerEvent.eventType == 1) {
            val position = pointerEvent.changes.first().position
            // Both the position and the bounds pack x in the high and y in the low 32 bits.
            val positionX = Float.fromBits((position shr 32).toInt())
            // Bounds pack integer sizes, so they are read as ints, unlike the float position bits.
            val halfWidth = (bounds shr 32).toInt() / 2f
            // Left and top halves give pivot 1 and the opposite halves 0. For example, in 200 by
            // 100 bounds a touch at (50, 80) yields pivots (1, 0), offsetX -maxOffset and offsetY
            // -maxOffset.
            val xPivot = if (positionX < halfWidth) 1f else 0f
            val positionY = Float.fromBits((position and 0xffffffffL).toInt())
            val halfHeight = (bounds and 0xffffffffL).toInt() / 2f
            val yPivot = if (positionY < halfHeight) 1f else 0f

            packedOffset = packFloats(xPivot, yPivot)
            offsetY = if (positionY < halfHeight) maxOffset else -maxOffset
            offsetX = if (positionX < halfWidth) -maxOffset else maxOffset
        }
    }

    override fun launchAnimation() {
        coroutineScope.launch {
            animatables(this@SwipeDragModifierNode)
        }
    }

    /**
     * Measures the child with the incoming constraints and reports its exact size, leaving
     * placement to a PlacementLambda that holds the placeable and this node.
     */
    override fun measure(scope: SpecFactory2, measurable: MeasurableNode, constraints: Long): MeasureOutcome {
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height

        val placement = PlacementLambda(3)
        placement.placeable = placeable
        placement.node = this
        return scope.createEmpty(width, height, placement)
    }
}
