/*
 * Lays out one rail item from three children tagged icon, label and indicator, blending a
 * collapsed and an expanded arrangement by the progress read from source. Every size and position
 * is a lerp between the two ends, so the item moves smoothly as the progress State changes.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/**
 * The expandable rail item's layout (kind 1), by the rail's expand progress [source] (0..1): collapsed,
 * the indicator wraps the icon and the label sits under it, centred; expanded, the indicator wraps
 * the icon and the label beside it, from the start.
 */
class ModifierNodeHolder(@JvmField val kind: Int) : MeasurePolicy {
    @JvmField var source: State<*>? = null
    @JvmField var owner: FloatValueHolder? = null

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A missing or non-numeric value counts as 0, fully collapsed.
        val progress = ((source?.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        // first throws if no child carries this layoutId, so all three tags must be present.
        val icon = measurables.first { it.layoutId == "icon" }.measure(loose)
        val label = measurables.first { it.layoutId == "label" }.measure(loose)
        val padH = RailDimens.horizontalPadding.dp.roundToPx()
        val padV = RailDimens.verticalPadding.dp.roundToPx()
        val gap = RailDimens.itemSpacing.dp.roundToPx()
        // For example, with an icon of 24 px, a label of 40 px, padH 8 and gap 4 at progress 0.5,
        // the ends 40 and 84 px blend to 62 px.
        val indicatorWidth = lerp(icon.width + 2 * padH, icon.width + gap + label.width + 2 * padH, progress)
        // Any progress above 0 lets a taller label grow the indicator.
        val indicatorHeight = maxOf(icon.height, if (progress > 0f) label.height else 0) + 2 * padV
        val indicator = measurables.first { it.layoutId == "indicator" }.measure(Constraints.fixed(indicatorWidth, indicatorHeight))
        // The width is clamped into the parent's bounds, so a tight maxWidth can clip the
        // indicator.
        val width = maxOf(indicatorWidth, label.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = lerp(indicatorHeight + gap + label.height, indicatorHeight, progress).coerceIn(constraints.minHeight, constraints.maxHeight)
        val indicatorX = lerp((width - indicatorWidth) / 2, 0, progress)
        return layout(width, height) {
            indicator.place(indicatorX, 0)
            icon.place(indicatorX + padH, (indicatorHeight - icon.height) / 2)
            label.place(
                lerp((width - label.width) / 2, indicatorX + padH + icon.width + gap, progress),
                lerp(indicatorHeight + gap, (indicatorHeight - label.height) / 2, progress),
            )
        }
    }
}
