/*
 * A layout and draw modifier that sizes its content from a painter's intrinsic size and paints it
 * scaled and aligned. modifyConstraints is the core: measure and, when hasIntrinsicSize holds, the
 * intrinsic queries pass their constraints through it. onEvent repeats the same scaling against
 * the canvas size when drawing. Sizes travel as longs, with a float width in the high 32 bits and
 * a float height in the low 32 bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PainterModifierNode extends ModifierNode implements IntrinsicMeasurer, DrawableObserver {

    /**
     * Supplies the packed intrinsic size and does the drawing in onEvent.
     */
    public PainterDelegate painter;

    /**
     * When false, hasIntrinsicSize is false and the intrinsic queries defer to the child.
     */
    public boolean sizeToIntrinsics;

    public ColorSet alignment;

    /**
     * Returns the scale factor applied to the source size in modifyConstraints and onEvent.
     */
    public SizeCalculator sizeCalculator;

    /**
     * Passed unchanged to painter.draw along with colorFilter.
     */
    public float alpha;

    public ColorFilterHolder colorFilter;

    // 9205357640488583168L is two NaN floats packed into one long and stands for an unspecified size.
    public final boolean hasIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNode2 layoutNode2, MeasurableNode measurableNode, int i) {
        // Without an intrinsic size, the child's own answer is returned. Otherwise the result is
        // the larger of the child's value and the dimension read from the modified constraints.
        if (!hasIntrinsicSize()) {
            return measurableNode.maxIntrinsicHeight(i);
        }
        long constraints = modifyConstraints(SizeConstraintsKt.constraints(0, i, 0, 0, 13));
        int height = measurableNode.maxIntrinsicHeight(i);
        return Math.max(Constraints2.maxWidth(constraints), height);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNode2 layoutNode2, MeasurableNode measurableNode, int i) {
        // Same pattern as maxIntrinsicHeight, with i placed in the other constraint position and
        // maxHeight read back.
        if (!hasIntrinsicSize()) {
            return measurableNode.maxIntrinsicWidth(i);
        }
        long constraints = modifyConstraints(SizeConstraintsKt.constraints(0, 0, 0, i, 7));
        int width = measurableNode.maxIntrinsicWidth(i);
        return Math.max(Constraints2.maxHeight(constraints), width);
    }

    @Override
    public final MeasureOutcome measure(SpecFactory2 factory, MeasurableNode measurableNode, long j) {
        // The child's measured size becomes this node's size. The fence publishes payload before
        // the holder is shared.
        MeasuredPlaceable placeable = measurableNode.measure(modifyConstraints(j));
        int width = placeable.width;
        int height = placeable.height;
        PlaceableHolder placeableHolder = new PlaceableHolder(10);
        placeableHolder.payload = placeable;
        VarHandle.storeStoreFence();
        return SpecFactory2.createEmpty(factory, width, height, placeableHolder);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNode2 layoutNode2, MeasurableNode measurableNode, int i) {
        if (!hasIntrinsicSize()) {
            return measurableNode.minIntrinsicHeight(i);
        }
        long constraints = modifyConstraints(SizeConstraintsKt.constraints(0, i, 0, 0, 13));
        int height = measurableNode.minIntrinsicHeight(i);
        return Math.max(Constraints2.maxWidth(constraints), height);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNode2 layoutNode2, MeasurableNode measurableNode, int i) {
        if (!hasIntrinsicSize()) {
            return measurableNode.minIntrinsicWidth(i);
        }
        long constraints = modifyConstraints(SizeConstraintsKt.constraints(0, 0, 0, i, 7));
        int width = measurableNode.minIntrinsicWidth(i);
        return Math.max(Constraints2.maxHeight(constraints), width);
    }

    public final long modifyConstraints(long j) {
        boolean fixedWidth = Constraints2.hasBoundedWidth(j) && Constraints2.hasFixedWidth(j);
        boolean fixedHeight = Constraints2.hasBoundedHeight(j) && Constraints2.hasFixedHeight(j);
        if (!hasIntrinsicSize() && fixedWidth || fixedHeight) {
            return Constraints2.copy(j, Constraints2.minWidth(j), 0, Constraints2.minHeight(j), 0, 10);
        }
        // The target uses the intrinsic width and height where each is specified and a value from
        // j otherwise, then is clamped into j.
        long intrinsicSize = this.painter.getIntrinsicSize();
        int width = isWidthSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints2.maxHeight(j);
        int height = isHeightSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))) : Constraints2.maxWidth(j);
        int constrainedWidth = SizeConstraintsKt.constrainWidth(width, j);
        int constrainedHeight = SizeConstraintsKt.constrainHeight(height, j);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        // Example: a width of 100 and a height of 50 pack the bits of 100.0f high and 50.0f low.
        long size = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
        if (hasIntrinsicSize()) {
            // For each dimension, the source is the painter's intrinsic value where specified, and
            // otherwise the clamped target.
            float srcWidth = !isWidthSpecified(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float srcHeight = !isHeightSpecified(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 0xffffffffL)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 0xffffffffL));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
            // A zero target width or height yields size 0 without computing a scale.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0f) {
                size = 0L;
            } else {
                // ScaleMath.times scales both source dimensions by the factor that sizeCalculator
                // returns.
                size = ScaleMath.times(srcSize, this.sizeCalculator.computeScale(srcSize, size));
            }
        }
        // The scaled size is rounded and clamped into j again.
        return Constraints2.copy(j, SizeConstraintsKt.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0,
                SizeConstraintsKt.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), j), 0, 10);
    }

    @Override
    public final void onEvent(DrawScope3 scope) {
        DrawContextState context = scope.context;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // When drawing, an unspecified intrinsic dimension falls back to the canvas size in that
        // dimension.
        float srcWidth = isWidthSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (context.getSize() >> 32));
        float srcHeight = isHeightSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)) : Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL));
        long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
        long scaledSize;
        // A canvas that is empty in either dimension draws at size 0.
        if (Float.intBitsToFloat((int) (context.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = ScaleMath.times(srcSize, this.sizeCalculator.computeScale(srcSize, context.getSize()));
        }
        // Alignment works on rounded integer sizes packed into the two halves of a long, and
        // returns the offset the same way, with x high and y low.
        long offset = this.alignment.align(
                (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (context.getSize() >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL))) & 0xffffffffL,
                scope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((AutofillHolder) context.canvasState.transform).translate(dx, dy);
        // The translate is undone in finally, so later drawing is not shifted even if painter.draw
        // throws.
        try {
            this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((AutofillHolder) context.canvasState.transform).translate(-dx, -dy);
        }
        // Content is drawn after the painter, so it appears above it.
        scope.drawContent();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    // 2139095040 is the bit pattern of +Infinity, so this rejects infinite and NaN widths.
    public static boolean isWidthSpecified(long j) {
        return !SizeCompare.matches(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 0x7fffffff) < 2139095040;
    }

    /**
     * The same test as isWidthSpecified, applied to the low 32 bits.
     */
    public static boolean isHeightSpecified(long j) {
        return !SizeCompare.matches(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0x7fffffff) < 2139095040;
    }
}
