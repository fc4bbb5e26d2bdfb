/*
 * Function1 bound to one OffsetLayerNode, with two roles chosen by the variant. Variant 0 is a
 * layer block: it reads the node's axis flag and offset, rounds the offset and applies it to the
 * layer on that axis, and turns clipping on. Any other variant passes a Float to
 * target.onOffsetChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSettingApplier implements Function1 {

    public OffsetLayerNode target;

    public final int variant;

    public FloatSettingApplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        OffsetLayerNode target = this.target;
        switch (variant) {
            case 0: {
                LayerProperties layer = (LayerProperties) obj;
                // Throws NullPointerException early if no layer was passed.
                layer.getClass();
                boolean vertical = target.vertical;
                float offset = target.offset;
                // The offset is snapped to whole pixels along the active axis.
                if (vertical) {
                    // Math.rint rounds half to even, so 2.5 gives 2.0, 3.5 gives 4.0 and -0.4
                    // gives -0.0.
                    layer.setVerticalOffset((float) Math.rint(offset));
                } else {
                    layer.setHorizontalOffset((float) Math.rint(offset));
                }
                // Clipping is turned on for both axes, on every call.
                layer.setClip(true);
                return Unit.INSTANCE;
            }
            default:
                // The argument must be a Float, or the cast throws ClassCastException.
                target.onOffsetChanged((Float) obj);
                return Unit.INSTANCE;
        }
    }
}
