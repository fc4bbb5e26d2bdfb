/*
 * A drawing interface whose static WithDefaults helpers read a bit mask and substitute a default
 * for each parameter marked in it before calling the matching abstract draw method. Defaulted
 * floats become 1.0f, defaulted styles become DrawStyles.defaultStyle, and defaulted packed
 * positions become 0L. Sizes and positions are longs packing two floats, with the first float in
 * the high 32 bits. subtractOffset, size() and center() operate on that packed form.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawScope extends DensityScope2 {
    static void drawPainterWithDefaults(DrawScope drawScope, BrushHolder painter, long j, float f, DrawStyle style, int i) {
        // Mask 4 sets the float to 1.0f and mask 8 sets the style to the default. Other bits are
        // ignored.
        drawScope.drawPainter(painter, j, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? DrawStyles.defaultStyle : style);
    }

    static void drawLineWithDefaults(DrawScope drawScope, long j, long j2, long j3, float f, int i) {
        // Only mask 0x10 is read: when set, the leading int is 0, and when clear, it is 1. The
        // three longs and the float pass through, reordered so that j3 comes last.
        drawScope.drawLine((i & 0x10) != 0 ? 0 : 1, j, j2, f, j3);
    }

    static void drawRectWithDefaults(DrawScope drawScope, long j, long j2, long j3, float f, DrawStyle style, int i) {
        // Mask 2 zeroes the position before anything uses it. Mask 4 then sets the size to the
        // scope size minus that position, so a 100x80 scope with position (10, 20) gives 90x60.
        // The last argument is 3 under mask 0x40 and 0 otherwise, whatever the caller passed.
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        drawScope.drawRect(j, j2, (i & 4) != 0 ? subtractOffset(drawScope.size(), j2) : j3, (i & 8) != 0 ? 1.0f : f,
                (i & 0x10) != 0 ? DrawStyles.defaultStyle : style, (i & 0x40) != 0 ? 3 : 0);
    }

    static void drawPathWithDefaults(DrawScope drawScope, BitmapHolder path, long j, float f, ColorFilterHolder colorFilterHolder, int i, int i2) {
        // Mask 2 zeroes the position, mask 4 sets the float to 1.0f, and mask 0x20 replaces i with
        // 3. The colour filter is passed as given.
        drawScope.drawPath(path, (i2 & 2) != 0 ? 0L : j, (i2 & 4) != 0 ? 1.0f : f, colorFilterHolder, (i2 & 0x20) != 0 ? 3 : i);
    }

    static void drawCircleWithDefaults(DrawScope drawScope, long j, float f, long j2, float f2, ShapeStyle style, int i) {
        // Mask 2 sets the radius to half the smaller side of size(), so a 100x80 scope gives 40.
        // Mask 4 sets the centre to center(), and masks 8 and 0x10 default the float and the
        // style.
        drawScope.drawCircle(j, (i & 2) != 0 ? Sizes.minDimension(drawScope.size()) / 2.0f : f, (i & 4) != 0 ? drawScope.center() : j2,
                (i & 8) != 0 ? 1.0f : f2, (i & 0x10) != 0 ? DrawStyles.defaultStyle : style);
    }

    /**
     * Subtracts two packed float pairs component by component, high halves for the first float and
     * low halves for the second. For example, (100, 80) minus (10, 20) gives (90, 60).
     */
    static long subtractOffset(long j, long j2) {
        float f = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    static void drawLineSegmentWithDefaults(DrawScope drawScope, long j, long j2, long j3, long j4, ShapeStyle style, float f, int i) {
        // Same position and size rules as drawRectWithDefaults. Mask 0x10 defaults the style and
        // 0x20 the float, and j4 passes unchanged.
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        drawScope.drawLineSegment(j, j2, (i & 4) != 0 ? subtractOffset(drawScope.size(), j2) : j3, j4,
                (i & 0x10) != 0 ? DrawStyles.defaultStyle : style, (i & 0x20) != 0 ? 1.0f : f);
    }

    static void drawVerticesWithDefaults(DrawScope drawScope, BitmapHolder bitmapHolder, long j, long j2, float f, ColorFilterHolder colorFilterHolder, int i, int i2) {
        // The first position is fixed at 0L regardless of the mask. Mask 0x10 makes the second
        // long equal to j, 0x20 sets the float to 1.0f, and 0x200 replaces i with 1.
        drawScope.drawVertices(bitmapHolder, 0L, j, (i2 & 0x10) != 0 ? j : j2, (i2 & 0x20) != 0 ? 1.0f : f, colorFilterHolder,
                (i2 & 0x200) != 0 ? 1 : i);
    }

    static void drawRoundRectWithDefaults(DrawScope drawScope, AbstractDrawer abstractDrawer, long j, long j2, long j3, float f, DrawStyle style, int i) {
        long j4 = (i & 2) != 0 ? 0L : j;
        // Masks 2 and 4 give position 0 and the scope size minus the position. Masks 0x10 and 0x20
        // default the float and the style, and j3 passes through.
        drawScope.drawRoundRect(abstractDrawer, j4, (i & 4) != 0 ? subtractOffset(drawScope.size(), j4) : j2, j3, (i & 0x10) != 0 ? 1.0f : f,
                (i & 0x20) != 0 ? DrawStyles.defaultStyle : style);
    }

    static void drawImageRectWithDefaults(DrawScope drawScope, AbstractDrawer abstractDrawer, long j, long j2, float f, DrawStyle style, int i, int i2) {
        long j3 = (i2 & 2) != 0 ? 0L : j;
        // Same position and size rules, with mask 8 for the float and 0x10 for the style. Mask
        // 0x40 replaces i with 3.
        drawScope.drawImageRect(abstractDrawer, j3, (i2 & 4) != 0 ? subtractOffset(drawScope.size(), j3) : j2, (i2 & 8) != 0 ? 1.0f : f,
                (i2 & 0x10) != 0 ? DrawStyles.defaultStyle : style, (i2 & 0x40) != 0 ? 3 : i);
    }

    static void drawTextWithDefaults(DrawScope drawScope, RadialGradientShader radialGradientShader, float f, long j, float f2, int i) {
        // Mask 4 sets the position to center() and mask 8 sets the float to 1.0f.
        drawScope.drawText(radialGradientShader, f, (i & 4) != 0 ? drawScope.center() : j, (i & 8) != 0 ? 1.0f : f2);
    }

    static void drawImageWithDefaults(DrawScope drawScope, BrushHolder painter, AbstractDrawer abstractDrawer, float f, ShapeStyle style, int i) {
        // Mask 4 defaults the float and mask 8 the style. The final int is 3 under mask 0x20 and 0
        // otherwise.
        drawScope.drawImageWithPainter(painter, abstractDrawer, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? DrawStyles.defaultStyle : style,
                (i & 0x20) != 0 ? 3 : 0);
    }

    /**
     * Every size-based default above takes the packed value returned by
     * drawContext().getDuration().
     */
    default long size() {
        return drawContext().getDuration();
    }

    default long center() {
        return SpringSpecs.centerOf(drawContext().getDuration());
    }

    default void inset(GraphicsRecorder recorder, long j, Function1 function1) {
        // Records into recorder using this scope's layout direction. function1 is wrapped in a
        // RecordLambda that also holds this scope.
        recorder.record(this, getLayoutDirection(), j, new RecordLambda(0, this, function1));
    }

    void drawOval(long j, long j2, long j3, DrawStyle style);

    void drawLine(int i, long j, long j2, float f, long j3);

    void drawPath(BitmapHolder path, long j, float f, ColorFilterHolder colorFilterHolder, int i);

    ResourceWorkHolder drawContext();

    void drawPainter(BrushHolder painter, long j, float f, DrawStyle style);

    void drawImageRect(AbstractDrawer abstractDrawer, long j, long j2, float f, DrawStyle style, int i);

    void drawRect(long j, long j2, long j3, float f, DrawStyle style, int i);

    void drawText(RadialGradientShader radialGradientShader, float f, long j, float f2);

    void drawVertices(BitmapHolder bitmapHolder, long j, long j2, long j3, float f, ColorFilterHolder colorFilterHolder, int i);

    void drawRoundRect(AbstractDrawer abstractDrawer, long j, long j2, long j3, float f, DrawStyle style);

    LayoutDirection getLayoutDirection();

    void drawArc(long j, float f, float f2, long j2, long j3, ShapeStyle style);

    void drawCircle(long j, float f, long j2, float f2, DrawStyle style);

    void drawImageWithPainter(BrushHolder painter, AbstractDrawer abstractDrawer, float f, DrawStyle style, int i);

    void drawLineSegment(long j, long j2, long j3, long j4, DrawStyle style, float f);
}
