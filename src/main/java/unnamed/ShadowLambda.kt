package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * SurfaceComposables.createShadow's layout block: the surface's blur reaches radius dp past its
 * content (the padding added beside it), and that reach takes no room in the layout. The content is
 * measured as it is and reported radius dp shorter; with enabled the reach lies above the content
 * (the surface is shifted up by it), else below.
 */
class ShadowLambda : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    @JvmField var radius = 0f
    @JvmField var enabled = false

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val reach = with(scope) { radius.dp.roundToPx() }
        return scope.layout(placeable.width, (placeable.height - reach).coerceAtLeast(0)) {
            placeable.place(0, if (enabled) -reach else 0)
        }
    }
}
