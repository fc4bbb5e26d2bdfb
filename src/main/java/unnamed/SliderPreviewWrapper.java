/*
 * Stores every argument of Constants.Slider and replays the call when invoked; the first argument
 * becomes the Composer, the second is ignored, and the result is Unit. No constructor sets
 * anything, so each field must be assigned first; unset fields carry Java defaults (null, 0,
 * false).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.Modifier;

public final class SliderPreviewWrapper implements Function2 {

    public float initialValue;
    public Function1 onValueChange;
    public Modifier modifier;
    public boolean enabled;
    public ClosedFloatingPointRange valueRange;

    public int steps;
    public Function0 onValueChangeFinished;
    public float sliderWidth;
    public SliderColors colors;
    public StepMode stepMode;
    public boolean interactive;
    public List tickLabels;
    public float fraction;
    public int changed;
    public int changed1;
    public int changed2;

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Constants.Slider(
                this.initialValue,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.valueRange,
                this.steps,
                this.onValueChangeFinished,
                this.sliderWidth,
                this.colors,
                this.stepMode,
                this.interactive,
                this.tickLabels,
                this.fraction,
                (Composer) composer,
                LyricSettingsUtils.spreadBits((int) (this.changed | 1)),
                LyricSettingsUtils.spreadBits((int) this.changed1),
                this.changed2
        );
        return Unit.INSTANCE;
    }
}
