/*
 * Leading-margin span that draws a text bullet on the first line of the paragraph it starts,
 * widening its margin when the bullet text is wider than the style's gap width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletLeadingMarginSpan implements LeadingMarginSpan {
    public ZoomSteps bulletStyle;
    public String bulletText;
    public Paint bulletPaint;
    public int marginWidth;

    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        String bulletText = this.bulletText;
        ZoomSteps bulletStyle = this.bulletStyle;
        Paint bulletPaint = this.bulletPaint;
        // Checking the span start keeps the bullet off wrapped lines and off first lines of
        // paragraphs the span only continues into.
        if (first && text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            bulletPaint.set(paint);
            bulletPaint.setColor(bulletPaint.getColor());
            int strokeWidth = bulletStyle.strokeWidth;
            if (strokeWidth != 0) {
                bulletPaint.setStrokeWidth(strokeWidth);
            }
            // Adding 0.5 before the int cast rounds the measured width to the nearest pixel.
            int textWidth = (int) (bulletPaint.measureText(bulletText) + 0.5F);
            int width = bulletStyle.gapWidth;
            // widen the margin when the bullet text does not fit
            if (textWidth > width) {
                marginWidth = textWidth;
                width = textWidth;
            } else {
                marginWidth = 0;
            }
            // The bullet is right-aligned against the margin edge: left to right with x 0, width
            // 40 and text width 30 it starts at 10; right to left it ends at x.
            canvas.drawText(bulletText, dir > 0 ? width * dir + x - textWidth : width - textWidth + (dir * width + x), baseline, bulletPaint);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean first) {
        // marginWidth is set only while drawing, so a wider bullet widens the margin only once a
        // draw has happened.
        return Math.max(this.marginWidth, this.bulletStyle.gapWidth);
    }
}
