/*
 * Stores the arguments of a tripleSlider call so the composition can replay it later; invoke casts
 * its first argument to Composer and passes the stored fields back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedComposable implements Function2 {
    public float leftOffset;
    public float topOffset;
    public float spacing;
    public Function1 content;
    public StepMode state;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set on changedFlags before they go through spreadBits.
        AnimationHelpers.tripleSlider(this.leftOffset, this.topOffset, this.spacing, this.content, this.state, composer, LyricSettingsUtils.spreadBits(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
