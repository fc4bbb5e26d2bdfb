package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draw block that clips to an animated rounded rectangle, fills it with color, then draws the
 * content inside that clip.
 */
public final class ScaleLayerBlock implements Function1 {
    public Function0 progress;
    public float cornerRadius;
    public boolean keepBottomRadius;
    public BrushHolder path;
    public CornerRadii startBounds;
    public CornerRadii endBounds;
    public long color;

    @Override
    public final Object invoke(Object second) {

        Function0 srcScale = this.progress;
        float bottomRadius = this.cornerRadius;
        boolean keepBottom = this.keepBottomRadius;
        BrushHolder layer = this.path;
        CornerRadii cornerRadii = this.startBounds;
        CornerRadii cornerRadii2 = this.endBounds;
        long fillColor = this.color;
        ActionTarget use = (ActionTarget) second;

        float fraction = ((Number) srcScale.invoke()).floatValue();
        // Top corners scale with progress; bottom corners keep the full radius only when
        // keepBottomRadius is set. Example: radius 16 at fraction 0.25 gives top 4 and bottom 16,
        // or 4 when not kept.
        float topRadius = bottomRadius * fraction;
        if (!keepBottom) {
            bottomRadius = topRadius;
        }
        // Each radius is packed into both halves of a long (x and y radius).
        long topCorners = ((long)Float.floatToRawIntBits(topRadius) << 32) | (Float.floatToRawIntBits(topRadius) & 0xFFFFFFFFL);

        long bottomCorners = ((long)Float.floatToRawIntBits(bottomRadius) << 32) | (Float.floatToRawIntBits(bottomRadius) & 0xFFFFFFFFL);

        // Clears the previous frame's shape so rectangles don't pile up in the reused path.
        layer.reset();

        // Bounds move from startBounds to endBounds by the same fraction; the top corner pair
        // comes first, then the bottom pair.
        BrushHolder.addRoundRect(layer, new RoundRectValue(
                Resources2.lerp(cornerRadii.left, cornerRadii2.left, fraction),
                Resources2.lerp(cornerRadii.top, cornerRadii2.top, fraction),
                Resources2.lerp(cornerRadii.right, cornerRadii2.right, fraction),
                Resources2.lerp(cornerRadii.bottom, cornerRadii2.bottom, fraction),
                topCorners,
                topCorners,
                bottomCorners,
                bottomCorners
        ));
        LayoutNode scope = use.drawScope;
        ResourceWorkHolder drawContext = scope.drawContext;
        long savedSize = drawContext.getDuration();

        // State is saved before the clip so the finally block can undo it.
        drawContext.getInterpolator().save();

        try {
            ((ResourceWorkHolder)((AutofillHolder)drawContext.store).holder)
                    .getInterpolator().clipPath(layer);
            DrawScope.drawRectWithDefaults(
                    use, fillColor, 0L,
                    scope.getSize(),
                    0.0f, null, 120);

            // Content is drawn after the fill and inside the same clip, so it sits on top of the
            // color.
            use.drawContent();
        } finally {
            // Runs even if drawing throws, using the size read before the clip.
            Helpers.resetAndSeek(drawContext, savedSize);
        }

        return Unit.INSTANCE;
    }
}
