/*
 * Drawable that paints one string centered in its bounds, using a copy of the LabelView's paint
 * with this drawable's own color, alpha and color filter; the setters store the value and
 * invalidate so the next draw picks it up.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import kotlin.ranges.RangesKt;

public final class TextDrawable extends Drawable {
    public String text;
    public ColorFilter colorFilter;
    public int alpha;
    public int color;
    public LabelView textPaintSource;

    @Override
    public void draw(Canvas canvas) {
        if (getBounds().isEmpty() || this.text.length() == 0) {
            return;
        }
        TextPaint textPaint = new TextPaint(textPaintSource.getPaint());
        textPaint.setColor(this.color);
        textPaint.setAlpha(this.alpha);
        textPaint.setColorFilter(this.colorFilter);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float measureText = textPaint.measureText(this.text);
        float halfWidth = (measureText / 2.0f);
        // Left alignment makes the x passed to drawText the text's left edge, so subtracting half
        // the measured width centers it.
        float centerX = getBounds().centerX() - halfWidth;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float ascent = fontMetrics.ascent;
        float descent = fontMetrics.descent;

        float centerY = getBounds().centerY();

        float textExtent = (ascent + descent);

        // Ascent is negative, so subtracting half of ascent plus descent centers the glyph box:
        // ascent -20 and descent 6 put the baseline 7 below centerY.
        canvas.drawText(this.text, centerX, centerY - (textExtent / 2.0f), textPaint);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the drawn text leaves most pixels transparent.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = RangesKt.coerceIn(alpha, 0, 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }
}
