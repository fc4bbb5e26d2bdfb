/*
 * Draws a bullet in the leading margin of a paragraph, using the style's left value as the margin
 * width. A filled circle, a hollow circle or a filled square is centred in that margin and set on
 * the middle height of the text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {
    /**
     * 0 draws a filled oval, 1 a stroked oval, and any other value a filled square.
     */
    public int bulletType;
    /**
     * ovalRect, rect and paint are scratch objects that each draw overwrites, so no geometry or
     * paint is allocated per line.
     */
    public RectF ovalRect;
    public Rect rect;
    public Paint paint;
    public ZoomSteps style;

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        RectF oval = this.ovalRect;
        Rect rect = this.rect;
        int type = this.bulletType;
        ZoomSteps polylineStyle = this.style;
        Paint linePaint = this.paint;
        // Draws only on the first line of the paragraph where this span starts. Wrapped lines and
        // later paragraphs under the same span keep the margin but get no bullet.
        if(first && text instanceof Spanned && ((Spanned)text).getSpanStart(this) == start) {
            // Copies the text paint into the span's own paint, so the style and stroke changes
            // below leave the text's paint untouched.
            linePaint.set(p);
            int width = polylineStyle.left;
            int color = linePaint.getColor();
            linePaint.setColor(color);
            // A right value of 0 keeps the stroke width copied from the text paint.
            if(polylineStyle.right != 0) {
                linePaint.setStrokeWidth(((float)polylineStyle.right));
            }
            // restoreToCount in finally keeps the canvas save stack balanced even if a draw call
            // throws.
            int saveCount = c.save();
            try {
                int lineHeight = (int) (linePaint.descent() - linePaint.ascent() + 0.5f);
                int size = Math.min(width, lineHeight) / 2;
                // With dir <= 0 the margin lies to the left of x, as in right-to-left layout.
                int marginStart = dir <= 0 ? x - width : x;
                int left = marginStart + (width - size) / 2;
                int right = left + size;
                // With width 40, ascent -28 and descent 8: lineHeight is 36 and size is 18, so
                // left-to-right gives left x+11 and right x+29. The centre offset (int)(-10+0.5) =
                // -9 gives bulletTop baseline-18 and bulletBottom baseline.
                int bulletTop = baseline + (int) ((linePaint.descent() + linePaint.ascent()) / 2.0f + 0.5f) - size / 2;
                int bulletBottom = size + bulletTop;
                if(type == 0 || type == 1) {
                    oval.set(((float)left), ((float)bulletTop), ((float)right), ((float)bulletBottom));
                    Paint.Style ovalStyle = type == 0 ? Paint.Style.FILL : Paint.Style.STROKE;
                    linePaint.setStyle(ovalStyle);
                    c.drawOval(oval, linePaint);
                }
                else {
                    rect.set(left, bulletTop, right, bulletBottom);
                    linePaint.setStyle(Paint.Style.FILL);
                    c.drawRect(rect, linePaint);
                }
            }
            finally {
                c.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Every line reserves the same width that drawLeadingMargin uses to place the bullet.
        return this.style.left;
    }
}
