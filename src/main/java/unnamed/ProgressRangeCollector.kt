/*
 * Tracks whether a mouse pointer is close to a slider thumb and writes the answer to visibleState.
 * The collect extension loops forever inside a pointer-input scope, awaiting events in the Main
 * pass. For each event it maps the current progress value onto the track to find the thumb centre,
 * then compares that centre with the pointer's x coordinate.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ValueProvider
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as LyricsFetcher
import androidx.compose.ui.input.pointer.PointerEventPass as DispatchTarget
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlin.math.abs

class ProgressRangeCollector(
    val itemSize: Int,
    val containerSize: Int,
    val progressSource: ValueProvider<Float>,
    val valueRange: ClosedFloatingPointRange<Float>,
    val reversed: Boolean,
    val visibleState: MutableState<Boolean>
) {

    // Updates visibleState on every pointer event: true while the pointer is close to the thumb.
    suspend fun LyricsFetcher.collect() {
        // The first event is awaited before the loop, and each pass ends by awaiting the next one,
        // so every event is handled exactly once.
        var event = awaitPointerEvent(DispatchTarget.Main)
        while (true) {
            val change = event.changes.last()
            val type = event.type
            if (type == PointerEventType.Exit || type == PointerEventType.Release || change.type != PointerType.Mouse) {
                visibleState.value = false
            } else {
                val radius = itemSize / 2.0f
                // A radius is kept free at each end of the track. For example, itemSize 20 and
                // containerSize 100 give radius 10 and track 80. When the container is smaller
                // than the item, the track is clamped to zero.
                val trackLength = (containerSize - (2.0f * radius)).coerceAtLeast(0.0f)
                // The tolerance is 1.22 times the radius, so a radius of 10 gives 12.2.
                val tolerance = ((0.72f * radius) + (0.5f * radius))
                val position = change.position.packedValue
                val progressValue = progressSource.value.toFloat()
                // For example, progress 30 in the range 0..100 gives 0.3, and a reversed slider
                // turns that into 0.7.
                var fraction = (progressValue - valueRange.start) / (valueRange.endInclusive - valueRange.start)
                if (reversed) {
                    fraction = 1.0f - fraction
                }
                // With fraction 0.3, track 80 and radius 10, the centre is 34, so a pointer x from
                // 21.8 to 46.2 counts as visible.
                val thumbCenter = (fraction * trackLength) + radius
                // The upper 32 bits of the packed position hold the x coordinate.
                val visible = abs((Float.fromBits((position shr 32).toInt())) - thumbCenter) <= tolerance
                // A write happens only when the result changes, so an unchanged result causes no
                // state write.
                if (visibleState.value != visible) {
                    visibleState.value = visible
                }
            }
            event = awaitPointerEvent(DispatchTarget.Main)
        }
    }
}
