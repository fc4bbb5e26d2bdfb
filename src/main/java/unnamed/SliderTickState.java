/*
 * Tracks slider position between updates to decide when haptics fire: once on reaching either end
 * of the range, and in Step mode on each value change or on arrival at a tick. reset seeds the
 * three fields for a new value, and applyStep compares each later value with them.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderTickState {

    /**
     * True while the last value sat on the range start or end, so the edge haptic fires once per
     * arrival.
     */
    public boolean atBoundary;

    public float lastValue;

    public boolean wasOnTick;

    public final void applyStep(float value, ClosedFloatingPointRange closedFloatingPointRange, StepMode stepMode, HapticFeedback hapticFeedback, float[] tickFractions, boolean useTicks) {
        closedFloatingPointRange.getClass();
        stepMode.getClass();
        hapticFeedback.getClass();
        tickFractions.getClass();
        if (stepMode == StepMode.None) {
            return;
        }
        boolean atEdge = value == ((Number) closedFloatingPointRange.getStart()).floatValue() || value == ((Number) closedFloatingPointRange.getEndInclusive()).floatValue();
        if (atEdge && !this.atBoundary) {
            HapticKinds.perform(hapticFeedback, 23);
            this.atBoundary = true;
        } else if (!atEdge) {
            this.atBoundary = false;
        }
        if (stepMode == StepMode.Step) {
            boolean notAtEdge = (value == ((Number) closedFloatingPointRange.getStart()).floatValue() || value == ((Number) closedFloatingPointRange.getEndInclusive()).floatValue()) ? false : true;
            // Without ticks, each change of value away from the edges fires a step haptic; a value
            // at an edge is only recorded.
            if (!useTicks || tickFractions.length == 0) {
                if (!notAtEdge) {
                    this.lastValue = value;
                    return;
                } else {
                    if (value == this.lastValue || !notAtEdge) {
                        return;
                    }
                    HapticKinds.perform(hapticFeedback, 9);
                    this.lastValue = value;
                    return;
                }
            }
            // Position as a fraction of the range. With range 0..10 and value 2.5 it is 0.25,
            // which lies within 0.005 of a tick at 0.25 and so counts as on it.
            float fraction = (value - ((Number) closedFloatingPointRange.getStart()).floatValue()) / (((Number) closedFloatingPointRange.getEndInclusive()).floatValue() - ((Number) closedFloatingPointRange.getStart()).floatValue());
            float minDistance = Float.MAX_VALUE;
            for (float tick : tickFractions) {
                float distance = Math.abs(tick - fraction);
                if (distance < minDistance) {
                    minDistance = distance;
                }
            }
            boolean onTick = minDistance < 0.005f;
            // Fires only on entering a tick, and never at an edge, where the edge haptic has
            // already run.
            if (onTick && !this.wasOnTick && notAtEdge) {
                HapticKinds.perform(hapticFeedback, 9);
            }
            this.wasOnTick = onTick;
        }
    }

    public final void reset(float value, ClosedFloatingPointRange closedFloatingPointRange, float targetValue) {
        closedFloatingPointRange.getClass();
        // atBoundary starts true only when the value rests on an edge and equals the target, so
        // the next applyStep there does not fire again. Clearing wasOnTick lets the first tick
        // reached fire.
        this.atBoundary = (value == ((Number) closedFloatingPointRange.getStart()).floatValue() || value == ((Number) closedFloatingPointRange.getEndInclusive()).floatValue()) && targetValue == value;
        this.lastValue = value;
        this.wasOnTick = false;
    }
}
