/*
 * Two Function1 bodies that share a range and a step count. Kind 0 turns a Float fraction into a
 * value in range, snapping to evenly spaced steps when steps is positive, or else to the nearest
 * anchor fraction that lies within threshold. Any other kind takes a semantics receiver and
 * reports threshold as the current progress. It also adds a set-progress action whose handler is a
 * kind 25 DispatchingFunction holding the range and the MutableState stored in anchors, so anchors
 * is a float array for kind 0 and a MutableState otherwise.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SnapRangeMapper implements Function1 {
    public final int kind;
    public Object anchors;
    public ClosedFloatingPointRange range;
    public float threshold;
    /**
     * Zero or less turns off step snapping and reports 0 steps.
     */
    public int steps;

    public SnapRangeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ClosedRange range = this.range;
                int steps = this.steps;
                float[] anchors = (float[]) this.anchors;
                float threshold = this.threshold;
                // The fraction is clamped first, so 1.4 acts as 1.0 and -0.2 as 0.0.
                float fraction = RangesKt.coerceIn(((Float) obj).floatValue(), 0.0f, 1.0f);
                float result = Resources2.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), fraction);
                if (steps > 0) {
                    // With steps 3 there are 4 intervals: range 0..100 and fraction 0.3 give
                    // round(1.2) = 1, and 100 * 1 / 4 + 0 = 25.
                    int i3 = steps + 1;
                    double floatValue = ((Number) range.getStart()).floatValue();
                    result = (float) ((((Number) range.getEndInclusive()).floatValue() - floatValue)
                            * RangesKt.coerceIn(Math.round(fraction * i3), 0, i3) / i3 + floatValue);
                } else if (anchors.length != 0) {
                    float f = anchors[0];
                    float abs = Math.abs(f - fraction);
                    for (int i4 = 1; i4 < anchors.length; i4++) {
                        float f2 = anchors[i4];
                        float abs2 = Math.abs(f2 - fraction);
                        // Only a strictly smaller distance replaces the best, so ties keep the
                        // earlier anchor.
                        if (abs2 < abs) {
                            f = f2;
                            abs = abs2;
                        }
                    }
                    // With anchors {0, 0.5, 1}, fraction 0.45 and threshold 0.1, the value snaps
                    // to 0.5 (distance 0.05). Fraction 0.3 (distance 0.2) keeps the unsnapped
                    // value, as does a distance exactly equal to threshold.
                    if (abs < threshold) {
                        result = Resources2.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), f);
                    }
                }
                return result;
            }
            default: {
                float threshold = this.threshold;
                ClosedRange range = this.range;
                int steps = this.steps;
                MutableState target = (MutableState) this.anchors;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.ProgressBarRangeInfo info = new androidx.compose.ui.semantics.ProgressBarRangeInfo(threshold,
                        RangesKt.rangeTo(((Number) range.getStart()).floatValue(),
                                ((Number) range.getEndInclusive()).floatValue()), steps > 0 ? steps : 0);
                SemanticsPropertyKey rangeKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                receiver.set(rangeKey, info);
                DispatchingFunction setter = new DispatchingFunction(25);
                setter.first = range;
                setter.second = target;
                // Orders the handler's field writes before the handler is published inside the
                // action.
                VarHandle.storeStoreFence();
                receiver.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, setter));
                return Unit.INSTANCE;
            }
        }
    }
}
