package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * The node BlurRadiusElement creates and updates: draws its content in a layer blurred by radius
 * pixels (none at 0). Written from its caller: the first commit has no file for it.
 */
class BlurRadiusNode(var radius: Float) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0) {
                renderEffect = if (radius > 0f) BlurEffect(radius, radius) else null
            }
        }
    }
}
