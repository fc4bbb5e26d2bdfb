package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

/**
 * The navigation rail column's width by the expand progress [progressState] (0..1): from the
 * collapsed width [fraction] to the expanded width [angle], in dp; [active] keeps the constraints' height.
 */
class RailExpandLambda : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    @JvmField var active = false
    @JvmField var fraction = 0f
    @JvmField var angle = 0f
    @JvmField var progressState: State<*>? = null

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult = with(scope) {
        val progress = ((progressState?.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        val width = lerp(fraction, angle, progress).dp.roundToPx().coerceIn(constraints.minWidth, constraints.maxWidth)
        val placeable = measurable.measure(if (active) constraints.copy(minWidth = width, maxWidth = width) else Constraints.fixedWidth(width))
        layout(width, placeable.height) { placeable.place(0, 0) }
    }
}
