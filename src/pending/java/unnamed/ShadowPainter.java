/*
 * Draws a blurred, optionally spread shadow for a shape by rendering it into an offscreen bitmap.
 * That bitmap is reused while the size, layout direction and drawScope.b() value stay the same.
 * drawShadow first takes either a brush or a corner radius from the shape field. It then picks a
 * color filter, rebuilds the bitmap if needed, and draws the bitmap shifted up and left by blur
 * plus spread. The color filter is also cached while the color is unchanged.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.ULong;
import kotlin.Unit;

public final class ShadowPainter {

    public HyperLyricUtil shape;
    public BrushHolder brush;
    public PaintHolder paint;
    public ColorFilterHolder colorFilter;
    public Shadow shadowOffset;

    public long cachedColor;
    public BitmapHolder cachedBitmap;
    public long cachedOffset;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public float cachedDensity;

    public final void drawShadow(DrawScope drawScope, ColorFilterHolder colorFilterHolder, long size, long color, float alpha, int blendMode) {
        HyperLyricUtil hyperLyricUtil = this.shape;
        if (hyperLyricUtil instanceof BoundsHolder) {
            this.brush = ((BoundsHolder) hyperLyricUtil).holder;
            this.cachedOffset = 0L;
        } else if (hyperLyricUtil instanceof TextShape) {
            TextShape textShape = (TextShape) hyperLyricUtil;
            RoundRectValue roundRectValue = textShape.roundRect;
            // A TextShape whose corners pass hasUniformCorners is drawn as a round rect using
            // topLeftRadius; otherwise its brush is drawn.
            if (NodeInvalidator.hasUniformCorners(roundRectValue)) {
                this.brush = null;
                this.cachedOffset = roundRectValue.topLeftRadius;
            } else {
                this.brush = textShape.brush;
                this.cachedOffset = 0L;
            }
        } else {
            if (!(hyperLyricUtil instanceof ItemKey)) {
                // Any other shape type goes to failUnexpected, and nothing is drawn.
                Preconditions2.failUnexpected();
                return;
            }
            this.brush = null;
            this.cachedOffset = 0L;
        }
        ColorFilterHolder colorFilterHolder2 = null;
        // An explicit filter wins. Otherwise any color except 16 gets a filter, rebuilt only when
        // it differs from cachedColor, and 16 leaves the filter null.
        if (colorFilterHolder != null) {
            colorFilterHolder2 = colorFilterHolder;
        } else if (color != 16) {
            ColorFilterHolder colorFilterHolder3 = this.colorFilter;
            if (colorFilterHolder3 == null || !Inline.ULong.equals_impl0(this.cachedColor, color)) {
                colorFilterHolder3 = new ColorFilterHolder(color, 5);
                this.cachedColor = color;
                this.colorFilter = colorFilterHolder3;
            }
            colorFilterHolder2 = colorFilterHolder3;
        }
        // Rebuild the shadow bitmap when the size, layout direction or density changed.
        if (this.cachedSize == 9205357640488583168L || !OffsetUtils.sameSize(this.cachedSize, size) || cachedLayoutDirection != drawScope.getLayoutDirection() || this.cachedDensity != drawScope.b()) {
            long cornerRadius = this.cachedOffset;
            BrushHolder brushHolder = this.brush;
            PaintHolder paintHolder = this.paint;
            Shadow shadow = this.shadowOffset;
            float dpToPx = drawScope.D(shadow.radius);
            float dpToPx2 = drawScope.D(shadow.spread);
            BitmapHolder bitmapHolder = null;
            if (brushHolder != null) {
                float factor = 2;
                float spreadWidth = dpToPx2 * factor;
                float blurWidth = dpToPx * factor;
                // The width comes from the high 32 bits of size and the height from the low 32
                // bits. Example: a 100 by 40 size with blur 8 and spread 4 gives a 124 by 64
                // bitmap, 100 + 16 + 8 wide and 40 + 16 + 8 high.
                float bitmapWidth = Float.intBitsToFloat((int) (size >> 32)) + (blurWidth + spreadWidth);
                float bitmapHeight = Float.intBitsToFloat((int) (size & 4294967295L)) + (blurWidth + spreadWidth);
                bitmapHolder = BitmapFactory2.createBitmap((int) (float) Math.ceil(bitmapWidth), (int) (float) Math.ceil(bitmapHeight), 1);
                CanvasHolder canvasHolder = BitmapFactory2.canvasFor(bitmapHolder);
                // With spread, the origin moves by blur plus spread. The shape is drawn once after
                // the filter call with 11, then again after the call with 3 and a stroke width of
                // twice the spread.
                if (dpToPx2 > 0.0f) {
                    float inset = dpToPx + dpToPx2;
                    canvasHolder.translate(inset, inset);
                    AppHelpers2.applyMaskFilter(paintHolder, dpToPx > 0.0f ? new BlurMaskFilter(dpToPx, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvasHolder.drawShape(brushHolder, paintHolder);
                    AppHelpers2.applyMaskFilter(paintHolder, dpToPx > 0.0f ? new BlurMaskFilter(dpToPx, BlurMaskFilter.Blur.NORMAL) : null, 3);
                    paintHolder.setStrokeWidth(spreadWidth);
                    Unit unit = Unit.INSTANCE;
                    canvasHolder.drawShape(brushHolder, paintHolder);
                } else {
                    AppHelpers2.applyMaskFilter(paintHolder, dpToPx > 0.0f ? new BlurMaskFilter(dpToPx, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvasHolder.translate(dpToPx, dpToPx);
                    canvasHolder.drawShape(brushHolder, paintHolder);
                }
            } else {
                float factor = 2;
                float spreadWidth = dpToPx2 * factor;
                float blurWidth = dpToPx * factor;
                float bitmapWidth = Float.intBitsToFloat((int) (size >> 32)) + (spreadWidth + blurWidth);
                float bitmapHeight = Float.intBitsToFloat((int) (size & 4294967295L)) + (spreadWidth + blurWidth);
                bitmapHolder = BitmapFactory2.createBitmap((int) (float) Math.ceil(bitmapWidth), (int) (float) Math.ceil(bitmapHeight), 1);
                CanvasHolder canvasHolder = BitmapFactory2.canvasFor(bitmapHolder);
                // The rectangle is inset by the blur on each side. With the example numbers it
                // spans 8 to 116 by 8 to 56: the size plus the spread on every side. The corner
                // radii unpack from cachedOffset the same way as size.
                float right = bitmapWidth - dpToPx;
                float bottom = bitmapHeight - dpToPx;
                float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
                AppHelpers2.applyMaskFilter(paintHolder, dpToPx > 0.0f ? new BlurMaskFilter(dpToPx, BlurMaskFilter.Blur.NORMAL) : null, 11);
                canvasHolder.canvas.drawRoundRect(dpToPx, dpToPx, right, bottom, radiusX, radiusY, (Paint) paintHolder.nativePaint);
            }
            this.cachedBitmap = bitmapHolder;
            this.cachedSize = size;
            cachedLayoutDirection = drawScope.getLayoutDirection();
            this.cachedDensity = drawScope.b();
        }
        Shadow shadow2 = this.shadowOffset;
        BitmapHolder bitmapHolder2 = this.cachedBitmap;
        if (bitmapHolder2 != null) {
            float dpToPx3 = drawScope.D(shadow2.radius);
            // Both axes get the same offset, packed into one long like size. In the example it is
            // -12, which centres the 124 by 64 bitmap over the 100 by 40 shape.
            float offset = -(drawScope.D(shadow2.spread) + dpToPx3);
            DrawScope.I0(drawScope, bitmapHolder2, (((long) Float.floatToRawIntBits(offset)) << 32) | (Float.floatToRawIntBits(offset) & 4294967295L), alpha, colorFilterHolder2, blendMode, 8);
        }
    }

}
