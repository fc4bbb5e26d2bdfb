/*
 * Handles one drag delta on a slider. It moves the stored thumb position, maps it to a 0..1
 * fraction of the track, reports that fraction through the callback held in state, then hands it
 * to the tick state for stepping.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SliderStepLambda implements Function1 {
    public boolean reversed;
    public float thumbSize;
    public State callback;
    public SliderTickState tickState;
    public StepMode stepMode;
    public HapticFeedback controllerProvider;
    public MutableFloatState positionState;
    public MutableFloatState endState;

    @Override
    public final Object invoke(Object value) {
        boolean reversed = this.reversed;
        float thumbSize = this.thumbSize;
        State callback = this.callback;
        SliderTickState tickState = this.tickState;
        StepMode stepMode = this.stepMode;
        HapticFeedback controllerProvider = this.controllerProvider;
        MutableFloatState positionState = this.positionState;
        MutableFloatState endState = this.endState;
        float delta = (Float)value;
        // In reversed mode the delta is negated, so a drag of +5 moves the position by -5.
        float offset = reversed ? -delta : delta;
        // The position is stored unclamped, so dragging past an end keeps accumulating while the
        // fraction stays pinned until the drag comes back.
        positionState.setFloatValue(positionState.getFloatValue() + offset);
        float position = positionState.getFloatValue();
        float end = endState.getFloatValue();
        // With thumbSize 20 and end 220, position 120 stays 120, minus 10 is 110, and 110 over 200
        // gives 0.55. If end is below thumbSize, min exceeds max and coerceIn throws.
        float halfThumb = thumbSize / 2.0f;
        // Thumb position mapped to a 0..1 fraction of the usable track.
        float fraction = RangesKt.coerceIn(RangesKt.coerceIn((RangesKt.coerceIn(position, halfThumb, end - halfThumb) - halfThumb) / (end - thumbSize), 0.0f,
                1.0f), 0.0f, 1.0f);
        ((Function1)callback.getValue()).invoke(fraction);
        // applyStep receives the same fraction the callback saw, over the fixed range 0..1.
        tickState.applyStep(fraction, RangesKt.rangeTo(0.0f, 1.0f), stepMode, controllerProvider, new float[0], false);
        return Unit.INSTANCE;
    }
}
