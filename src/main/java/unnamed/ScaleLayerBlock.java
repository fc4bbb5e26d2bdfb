/*
 * Draw callback that clips content to a rounded rectangle animated between two bounds. Each invoke
 * reads the current fraction from progress and interpolates the rectangle edges from startBounds
 * to endBounds. It then rebuilds the shared path with scaled corner radii, fills the clip with
 * color, draws the content on top, and finally calls restore.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.IntRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScaleLayerBlock implements Function1 {
    public Function0 progress;
    public float cornerRadius;
    public boolean keepBottomRadius;
    public Path path;
    public IntRect startBounds;
    public IntRect endBounds;
    public long color;

    @Override
    public final Object invoke(Object second) {

        Function0 srcScale = this.progress;
        float bottomRadius = this.cornerRadius;
        boolean keepBottom = this.keepBottomRadius;
        Path layer = this.path;
        IntRect cornerRadii = this.startBounds;
        IntRect cornerRadii2 = this.endBounds;
        long fillColor = this.color;
        ContentDrawScope use = (ContentDrawScope) second;

        // The one fraction drives both the radius scaling and the edge interpolation. For example,
        // at 0.5 with cornerRadius 16 the top corners get a radius of 8.
        float fraction = ((Number) srcScale.invoke()).floatValue();
        float topRadius = bottomRadius * fraction;
        // With keepBottomRadius set, the bottom corners keep the full cornerRadius while the top
        // corners scale. Otherwise all four corners use the scaled value.
        if (!keepBottom) {
            bottomRadius = topRadius;
        }
        // Each radius is packed into both halves of a long (x and y radius).
        long topCorners = ((long)Float.floatToRawIntBits(topRadius) << 32) | (Float.floatToRawIntBits(topRadius) & 0xFFFFFFFFL);

        long bottomCorners = ((long)Float.floatToRawIntBits(bottomRadius) << 32) | (Float.floatToRawIntBits(bottomRadius) & 0xFFFFFFFFL);

        // The same Path object is reused on every call, so it is cleared before the new round
        // rectangle is added.
        layer.reset();

        layer.addRoundRect(DrawScopes.roundRect(
                Resources2.lerp(cornerRadii.getLeft(), cornerRadii2.getLeft(), fraction),
                Resources2.lerp(cornerRadii.getTop(), cornerRadii2.getTop(), fraction),
                Resources2.lerp(cornerRadii.getRight(), cornerRadii2.getRight(), fraction),
                Resources2.lerp(cornerRadii.getBottom(), cornerRadii2.getBottom(), fraction),
                topCorners,
                topCorners,
                bottomCorners,
                bottomCorners
        ), Path.Direction.CounterClockwise);
        ContentDrawScope scope = use;
        DrawContext drawContext = scope.getDrawContext();
        // The draw size is captured before the canvas is saved and handed to restore in the
        // finally block.
        long savedSize = DrawScopes.size(drawContext);

        drawContext.getCanvas().save();

        try {
            DrawScopes.clipPath(drawContext.getCanvas(), layer);
            DrawScopes.drawRect(
                    use, fillColor, 0L,
                    DrawScopes.size(drawContext),
                    0.0f, null, 120);

            use.drawContent();
        } finally {
            // Placed in finally so it runs even when clipping or drawing throws.
            DrawScopes.restore(drawContext, savedSize);
        }

        return Unit.INSTANCE;
    }
}
