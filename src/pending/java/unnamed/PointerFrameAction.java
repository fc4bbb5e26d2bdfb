/*
 * Builds an animator for the AnimatorHolder it receives. It combines a shadow layer sized at half
 * the holder's width (width 200 gives 100) with a color filter tied to startTime. provider and
 * reversed are copied into the parameters, so all three fields must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PointerFrameAction implements Function1 {
    public long startTime;
    public Function0 provider;
    public boolean reversed;

    @Override
    public final Object invoke(Object object) {
        long startTime = this.startTime;
        Function0 provider = this.provider;
        boolean reversed = this.reversed;
        AnimatorHolder holder = (AnimatorHolder) object;
        // the width is stored as float bits in the high 32 bits of the packed size
        BitmapHolder bitmapHolder = AodSettingsKt.drawShadowLayer(holder, Float.intBitsToFloat((int) (holder.easing.getSize() >> 32)) / 2.0f);

        ColorFilterHolder colorFilterHolder = new ColorFilterHolder(startTime, 5);
        AnimatorParams animatorParams = new AnimatorParams(0);
        animatorParams.provider = provider;
        animatorParams.reversed = reversed;
        animatorParams.bitmap = bitmapHolder;
        animatorParams.colorFilter = colorFilterHolder;
        VarHandle.storeStoreFence();

        return holder.createAnimator(animatorParams);
    }
}
