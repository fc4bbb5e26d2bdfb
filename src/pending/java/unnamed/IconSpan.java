/*
 * Draws one glyph in place of a text range, using the glyph's typeface and its two chars in a
 * shared buffer. getSize scales the glyph's metadata width to the paint's font height and stores
 * both scale and width. draw uses that width for the background box, so a draw before any getSize
 * sees width 0. Drawing uses the given paint, or a cached copy with the range's other character
 * styles applied.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

public final class IconSpan
extends ReplacementSpan {
    public GlyphInfo glyph;
    /**
     * Reused across draws instead of allocating a new TextPaint each time; it is reset from the
     * incoming paint before every use.
     */
    public TextPaint cachedPaint;
    /**
     * Scratch metrics, filled by getSize on each call.
     */
    public Paint.FontMetricsInt fontMetrics;
    public float scale;
    public short width;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint originalPaint = paint;
        boolean spanned = text instanceof Spanned;
        TextPaint textPaint = null;
        resolve: {
            if (spanned) {
                CharacterStyle[] spans = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
                if (spans.length != 0) {
                    int length = spans.length;
                    int index = 0;
                    // Other styles apply to a private copy of the paint.
                    if (length != 1 || spans[0] != this) {
                        textPaint = this.cachedPaint;
                        if (textPaint == null) {
                            textPaint = new TextPaint();
                            this.cachedPaint = textPaint;
                        }
                        textPaint.set(paint);
                        for (; index < spans.length; index++) {
                            CharacterStyle style = spans[index];
                            // Only draw-state styles are applied; metric-affecting ones are
                            // skipped, so the size fixed in getSize is left untouched.
                            if (!(style instanceof MetricAffectingSpan)) {
                                style.updateDrawState(textPaint);
                            }
                        }
                        break resolve;
                    }
                }
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }
        Paint drawPaint = textPaint;
        // The background covers the glyph's width from x and runs from top to bottom; color and
        // style are then restored so the paint is left as found.
        if (drawPaint != null && textPaint.bgColor != 0) {
            float right = x + this.width;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(textPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float)top, right, (float)bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        GlyphRegistry.getInstance();
        GlyphInfo glyph = this.glyph;
        float baseline = y;
        // Without a TextPaint, the original paint is used and no background is drawn.
        if (drawPaint == null) {
            drawPaint = originalPaint;
        }
        DrawScope2 repository = glyph.repository;
        Typeface glyphTypeface = (Typeface)repository.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(glyphTypeface);
        // Every glyph occupies two chars in the shared buffer.
        int charIndex = glyph.index * 2;
        // For glyph.index 5, the chars at 10 and 11 are drawn; the previous typeface is restored
        // afterwards.
        canvas.drawText((char[])repository.chars, charIndex, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Font height is the span from ascent to descent; ascent -40 and descent 10 give 50.
        float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
        GlyphInfo glyph = this.glyph;
        FlatTable table = glyph.getMetadata();
        int heightOffset = table.offset(14);
        short zero = 0;
        // scale is font height over the metadata height at slot 14; a height of 100 gives 0.5 for
        // the example. A missing or zero height divides by zero, yielding an infinite or NaN float
        // rather than an exception.
        this.scale = fontHeight / (heightOffset != 0 ? table.buffer.getShort(heightOffset + table.position) : (short) 0);
        FlatTable heightTable = glyph.getMetadata();
        int heightOffset2 = heightTable.offset(14);
        if (heightOffset2 != 0) {
            heightTable.buffer.getShort(heightOffset2 + heightTable.position);
        }
        FlatTable widthTable = glyph.getMetadata();
        int widthOffset = widthTable.offset(12);
        // Width is metadata slot 12 times scale, truncated to short; a metadata width of 80 gives
        // 40. The value is stored for draw and also returned.
        short width = this.width = (short) (int) ((widthOffset != 0 ? widthTable.buffer.getShort(widthOffset + widthTable.position) : zero) * this.scale);
        // Only ascent, descent, top and bottom are copied; leading keeps whatever value the caller
        // set.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return width;
    }
}
