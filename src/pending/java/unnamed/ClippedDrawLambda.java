/*
 * Draw step that first draws the target's content and then draws a rounded rectangle over it with
 * the painter. Three cases: clip draws the rectangle at the origin at full size, a width below
 * threshold draws it inside a rectangle inset by radius, and any other case draws it at offset and
 * colour with the brush.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClippedDrawLambda implements Function1 {
    public boolean clip;
    public PaintProvider painter;
    public long size;
    public float threshold;
    public float radius;
    public long offset;
    public long color;
    public StrokeStyle brush;

    @Override
    public final Object invoke(Object obj) {
        boolean clip = this.clip;
        PaintProvider painter = this.painter;
        long size = this.size;
        float threshold = this.threshold;
        float radius = this.radius;
        long offset = this.offset;
        long color = this.color;
        StrokeStyle brush = this.brush;
        ActionTarget target = (ActionTarget) obj;
        target.drawContent();
        LayoutNode owner = target.canvasScope;
        if (clip) {
            Scope.drawRoundRectWithDefaults(target, painter, 0L, 0L, size, 0.0f, null, 246);
        } else if (Float.intBitsToFloat((int) (size >> 32)) < threshold) {
            // Inset clip rectangle: with an owner of 100 by 40 and a radius of 4, drawing is
            // limited to 4,4 through 96,36.
            float left = Float.intBitsToFloat((int) (owner.getSize() >> 32)) - radius;
            float top = Float.intBitsToFloat((int) (owner.getSize() & 4294967295L)) - radius;
            ResourceWorkHolder resourceWorkHolder = owner.drawContext;
            long i = resourceWorkHolder.getSize();
            // The canvas state is saved before clipping; the finally block restores it even if
            // drawing throws.
            resourceWorkHolder.getCanvas().save();
            try {
                ((ResourceWorkHolder) ((TaskExecutor) resourceWorkHolder.transform).drawContext).getCanvas().clipRect(radius, radius, left, top, 0);
                Scope.drawRoundRectWithDefaults(target, painter, 0L, 0L, size, 0.0f, null, 246);
            } finally {
                Helpers.resetAndSeek(resourceWorkHolder, i);
            }
        } else {
            // The size passed here is threshold combined with size through subtractClampedPair.
            Scope.drawRoundRectWithDefaults(target, painter, offset, color, ComposeUtils.subtractClampedPair(threshold, size), 0.0f, brush, 208);
        }
        return Unit.INSTANCE;
    }
}
