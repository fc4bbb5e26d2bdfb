package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

/**
 * One Function3 class with many bodies, chosen by kind. captured holds the single captured value.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/SettingsContentLambda.java.
class SettingsContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var captured: Any? = null

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Kind 14: the navigation rail's toggle card, centred in the collapsed width and moved to
        // the rail's start (aligned with the items' indicators) as the rail expands.
        val floatValueHolder = captured as FloatValueHolder
        val scope = obj as MeasureScope
        val measurable = obj2 as Measurable
        val constraints = obj3 as Constraints
        val placeable = measurable.measure(constraints.copy(minWidth = 0))
        // Progress is clamped to 0..1. The offset moves from (container px minus
        // placeable.width) / 2 at 0 to the start at 1.
        val progress = ((floatValueHolder.value.value as Number).toFloat()).coerceIn(0.0f, 1.0f)
        val offset = with(scope) { lerp((floatValueHolder.scale.dp.toPx() - placeable.width) / 2.0f, 0.0f, progress).roundToInt() }
        // The layout takes the full max width and the child's height.
        return scope.layout(constraints.maxWidth, placeable.height) { placeable.place(offset, 0) }
    }
}
