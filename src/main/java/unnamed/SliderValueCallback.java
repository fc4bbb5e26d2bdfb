/*
 * Two-argument callback that writes its first argument, unboxed as a float, into the
 * MutableFloatState held in slider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

/**
 * All five kinds behave the same: the first Float goes to slider.setFloatValue, and the second is only
 * checked.
 */
public final class SliderValueCallback implements Function2 {
    public final int kind;
    public MutableFloatState slider;

    public SliderValueCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind only picks the branch; the second argument is still cast to Float, so a
            // non-Float throws ClassCastException and null throws NullPointerException before
            // slider is touched.
            case 0:
                ((Float) obj2).floatValue();
                // slider must be set before invoke, and a null first argument throws on unboxing.
                this.slider.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((Float) obj2).floatValue();
                this.slider.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 2:
                ((Float) obj2).getClass();
                this.slider.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 3:
                ((Float) obj2).getClass();
                this.slider.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            default:
                ((Float) obj2).getClass();
                this.slider.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
