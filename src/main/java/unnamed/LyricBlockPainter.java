package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LyricBlockPainter implements Function2 {
    public float radius;
    public Function1 drawer;
    public StepMode style;
    public int flags;
    public int count;

    /**
     * Passes the captured values to singleSlider (the hue slider) with bit 0 set on flags. The incoming flags
     * are ignored and count is passed unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.radius;
        Function1 function1 = this.drawer;
        StepMode stepMode = this.style;
        int i = this.flags;
        int i2 = this.count;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AnimationHelpers.singleSlider(f, function1, stepMode, composer, LyricSettingsUtils.spreadBits(i | 1), i2);
        return Unit.INSTANCE;
    }
}
