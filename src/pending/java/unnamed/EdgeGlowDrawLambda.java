/*
 * Draw lambda that, for kind 0, draws an edge glow sized by a progress value and then draws the
 * content; any other kind returns Unit without drawing. target must hold a DelegateCallback and
 * progressProvider must return a Number, and any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class EdgeGlowDrawLambda implements Function1 {
    public final int kind;
    public boolean reverse;
    public Function0 progressProvider;
    public boolean inverted;
    public Object target;
    public boolean clipped;

    public EdgeGlowDrawLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return edgeGlowFactoryCreate((DrawScope3) obj);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private final Unit edgeGlowFactoryCreate(DrawScope3 drawScope) {
        // Progress is clamped to 0..1; zero or less draws neither glow nor content.
        float coerceIn = RangesKt.coerceIn(((Number) this.progressProvider.invoke()).floatValue(), 0.0f, 1.0f);
        if (coerceIn <= 0.0f) {
            return Unit.INSTANCE;
        }
        bu layoutNode = drawScope.layoutNode;
        // The low 32 bits of packedSize, read as a float, scale with progress; 200 at 0.25 gives f
        // = 50.
        float intBitsToFloat = Float.intBitsToFloat((int) (layoutNode.packedSize() & 4294967295L));
        float f = intBitsToFloat * coerceIn;
        if (f <= 0.0f) {
            return Unit.INSTANCE;
        }
        DelegateCallback delegateCallback = (DelegateCallback) this.target;
        boolean z = this.clipped;
        // For 200 at 0.25, the shift is 0 when reverse, (1 - 0.25) * 200 = 150 when inverted,
        // otherwise (0.5 - 0.125) * 200 = 75.
        float f2 = this.reverse ? 0.0f : this.inverted ? (1.0f - coerceIn) * intBitsToFloat : (0.5f - (coerceIn * 0.5f)) * intBitsToFloat;
        delegateCallback.save();
        // The glow's other extent is the high 32 bits of packedSize, with toPx(16) and clipped
        // passed through.
        SpringSpecs.drawEdgeGlow(delegateCallback, Float.intBitsToFloat((int) (layoutNode.packedSize() >> 32)), f, drawScope.toPx(16.0f), 1.1f, z);
        // The interpolator's apply runs with the store shifted by f2, and the content draws with
        // that shift undone; each shift is reversed on normal and exceptional exit, so the store
        // ends where it started.
        if (f2 != 0.0f) {
            ((AutofillHolder) layoutNode.holder.store).applyOffset(0.0f, f2);
            try {
                ResourceWorkHolder resourceWorkHolder = layoutNode.holder;
                long duration = resourceWorkHolder.getDuration();
                resourceWorkHolder.getInterpolator().begin();
                try {
                    ((ResourceWorkHolder) ((AutofillHolder) resourceWorkHolder.store).source).getInterpolator().apply(delegateCallback);
                    float f3 = -f2;
                    ((AutofillHolder) layoutNode.holder.store).applyOffset(0.0f, f3);
                    try {
                        drawScope.drawContent();
                    } finally {
                        ((AutofillHolder) layoutNode.holder.store).applyOffset(-0.0f, -f3);
                    }
                } finally {
                    // Restoring the saved duration after end leaves the holder's duration as it
                    // was before drawing.
                    resourceWorkHolder.getInterpolator().end();
                    resourceWorkHolder.setDuration(duration);
                }
            } catch (Throwable th) {
                ((AutofillHolder) layoutNode.holder.store).applyOffset(-0.0f, -f2);
                throw th;
            }
            ((AutofillHolder) layoutNode.holder.store).applyOffset(-0.0f, -f2);
        } else {
            ResourceWorkHolder resourceWorkHolder2 = layoutNode.holder;
            long duration2 = resourceWorkHolder2.getDuration();
            resourceWorkHolder2.getInterpolator().begin();
            try {
                ((ResourceWorkHolder) ((AutofillHolder) resourceWorkHolder2.store).source).getInterpolator().apply(delegateCallback);
                drawScope.drawContent();
            } finally {
                // With no shift, resetAndSeek restores the saved duration in place of end and
                // setDuration.
                Helpers.resetAndSeek(resourceWorkHolder2, duration2);
            }
        }
        return Unit.INSTANCE;
    }
}
