// Stand-in for miuix's Slider as the decompiled rows call it (miuix is not served).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** miuix's Slider as the decompiled rows call it (Sliders.slider): handed on to SliderBridges (material3's Slider). */
public final class SliderComposables {
    private SliderComposables() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, float height, Object colors,
            Object effect, boolean hapticEffect, Object keyPoints, float magnetThreshold, Composer composer, int changed,
            int changed1, int defaults) {
        SliderBridges.slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, height, colors,
                effect, hapticEffect, keyPoints, magnetThreshold, composer, changed, changed1, defaults);
    }
}
