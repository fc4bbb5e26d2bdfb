/*
 * A function whose kind is fixed at construction; target and flag must be set before invoke. Kinds
 * 0 and 3 set a node's active state from flag and return a ChangeResult pointing at that node.
 * Kind 2 builds a horizontal gradient stroke from a color list and passes a draw block to the
 * AnimatorHolder. Any other kind throws IllegalStateException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    public final int kind;

    public Object target;
    public boolean flag;

    public SwitchLambda2(int which) {
        this.kind = which;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // target must be a RegistryEntry. arg is cast to StateHolder3 only as a type check
                // and is not used afterwards.
                ActivatableNode holder = (RegistryEntry) target;
                boolean enabled = flag;
                StateHolder3 self = (StateHolder3) arg;
                holder.setActive(enabled);
                ChangeResult result = new ChangeResult(0);
                result.node = holder;
                // The fence orders the node write before the result is returned for other threads
                // to read.
                VarHandle.storeStoreFence();
                return result;
            }
            // Kind 1 (miuix's checkbox semantics) is in src/main/java/unnamed/SwitchLambda2.java.
            case 2: {
                boolean reversed = flag;
                List items = (List) target;
                AnimatorHolder anim = (AnimatorHolder) arg;
                // Width is the high 32 bits of the packed size.
                float width = Float.intBitsToFloat((int) (anim.sizeHolder.packedSize() >> 32));
                // Inset of 13 density units. Worked example: density 2 and width 400 give a
                // gradient from (26, 0) to (374, 0).
                float lineX = anim.getDensity() * 26.0f / 2.0f;
                // When flag is set, the gradient runs through the colors in reverse order.
                List display = reversed ? CollectionsKt.reversed(items) : items;
                float endX = width - lineX;
                long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;

                GradientFill item = new GradientFill(display, null, start, end);

                StrokeSpec spacingValues = new StrokeSpec(0, 0, 30, anim.getDensity() * 0.5f, 0.0f);
                // The backdrop is the base color copied with alpha 0.1.
                final long backdropColor = ColorSupport.copyAlpha(0.1f, ColorSupport.baseColor);

                DrawBlock b = new DrawBlock(0);
                b.brush = item;
                b.color = backdropColor;
                b.stroke = spacingValues;
                // All three fields of the block are written before the fence, so they are visible
                // once the block is handed to animateWith.
                VarHandle.storeStoreFence();

                return anim.animateWith(b);
            }
            case 3: {
                BackGestureHandler handler = (BackGestureHandler) target;
                boolean entering = flag;
                StateHolder3 self = (StateHolder3) arg;
                handler.setActive(entering);
                // Same as kind 0, except that target is a BackGestureHandler and the result is
                // built with 1 instead of 0.
                ChangeResult result = new ChangeResult(1);
                result.node = handler;
                VarHandle.storeStoreFence();
                return result;
            }
        }
        // Any kind other than 0, 2 and 3 ends here.
        throw new IllegalStateException("Unsupported kind: " + kind);
    }
}
