/*
 * Measures the wrapped child with the incoming constraints and returns a layout built from two of
 * the child's placeable values. The placement is handed to an ne2 object that holds the placeable
 * and this node. launchUpdates starts a c1 coroutine on the node's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.launch

class AnimatedLayoutNode : ModifierNode(), IntrinsicMeasurer {

    var contentState: d02? = null
    var fraction = 0f
    var colorHolder: mi3? = null
    var animatable: qb<Float, *>? = null
    var isAnimating = false
    var isEnabled = false

    override fun measure(scope: CollectorScope, measurable: Layoutable, constraints: Long): yu1 {
        val placeable = measurable.measure(constraints)
        val width = placeable.c
        val height = placeable.e
        val placement = ne2(24)
        placement.e = placeable
        placement.f = this
        return CollectorScope.createEmpty(scope, width, height, placement)
    }

    override fun launchUpdates() {
        coroutineScope.launch(block = c1(this, null, 12))
    }
}
