/*
 * Forces each line of a text span to one fixed height by rewriting the font metrics in
 * chooseHeight. The extra or missing space is split between top and bottom by topRatio, or by the
 * font's own ascent share when topRatio is -1. Trim flags let the text's first line keep the
 * font's top and the span's last line keep the font's bottom. The adjusted metrics come from the
 * first line that needs them and are cached in the fields, so later lines reuse them whatever
 * their own font metrics are. mode picks how lines shorter than the target and trims are handled.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightTrimSpan implements LineHeightSpan {
    public int extraTop;
    public int extraBottom;
    public final float lineHeight;
    public final int spanEnd;
    public final boolean trimFirstLine;
    public final boolean trimLastLine;
    public final float topRatio;
    public final int mode;
    public int ascentTop;
    public int ascent;
    public int descent;
    public int descentBottom;

    public LineHeightTrimSpan(float lineHeight, int spanEnd, boolean trimFirstLine, boolean trimLastLine, float topRatio, int mode) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.trimFirstLine = trimFirstLine;
        this.trimLastLine = trimLastLine;
        this.topRatio = topRatio;
        this.mode = mode;
        // MIN_VALUE marks the cached metrics as not yet computed.
        this.ascentTop = Integer.MIN_VALUE;
        this.ascent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;
        this.descentBottom = Integer.MIN_VALUE;
        // topRatio must lie in 0 to 1 or be exactly -1; any other value fails here.
        if (0.0f <= topRatio && topRatio <= 1.0f || topRatio == -1.0f) {
            return;
        }
        Check.fail("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int lineStart, int lineEnd, int spanStartV, int lineHeightValue, Paint.FontMetricsInt fontMetricsInt) {
        int lineHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // Lines with zero or negative font height are left untouched.
        if (lineHeight > 0) {
            boolean onFirstParagraph = lineStart == 0;
            boolean onLastParagraph = lineEnd == this.spanEnd;
            int mode = this.mode;
            boolean trimLast = this.trimLastLine;
            boolean trimFirst = this.trimFirstLine;
            // A single line that is both the first line and ends at spanEnd, with both trims on,
            // keeps its font metrics, except in mode 2.
            if (!onFirstParagraph || !onLastParagraph || !trimFirst || !trimLast || mode == 2) {
                // The adjusted metrics are computed once and reused for every later line.
                if (this.ascentTop == Integer.MIN_VALUE) {
                    int targetHeight = (int) (float) Math.ceil((double) this.lineHeight);
                    int extra = targetHeight - lineHeight;
                    // Mode 1 only grows lines. When there is no extra space, it falls to the else
                    // arm and keeps the font's metrics.
                    if (mode != 1 || extra > 0) {
                        float ratio = this.topRatio;
                        if (ratio == -1.0f) {
                            ratio = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
                        }
                        // Growth puts (1 - ratio) of the extra below the baseline; shrinking uses
                        // ratio times the negative extra. Example: ascent -20, descent 5 (height
                        // 25), lineHeight 31 and ratio 0.5 give extra 6 and shift 3. That makes
                        // descent 8 and ascent 8 - 31 = -23.
                        int shift = (int) (float) (extra <= 0 ? Math.ceil((double) (((float) extra) * ratio)) : Math.ceil((double) ((1.0f - ratio) * ((float) extra))));
                        int fontDescent = fontMetricsInt.descent;
                        int newDescent = shift + fontDescent;
                        this.descent = newDescent;
                        int newAscent = newDescent - targetHeight;
                        this.ascent = newAscent;
                        // In mode 0, or whenever the line grows, a trimmed edge gets the font's
                        // own ascent or descent back. extraTop and extraBottom record the space
                        // added above and below; in the example they are 3 and 3.
                        if (mode == 0 || extra >= 0) {
                            if (trimFirst) {
                                newAscent = fontMetricsInt.ascent;
                            }
                            this.ascentTop = newAscent;
                            if (trimLast) {
                                newDescent = fontDescent;
                            }
                            this.descentBottom = newDescent;
                            this.extraTop = fontMetricsInt.ascent - newAscent;
                            this.extraBottom = newDescent - fontDescent;
                        } else if (mode == 2) {
                            if (trimFirst) {
                                this.ascentTop = Math.max(fontMetricsInt.ascent, newAscent);
                            } else {
                                this.ascentTop = Math.min(fontMetricsInt.ascent, newAscent);
                            }
                            if (trimLast) {
                                this.descentBottom = Math.min(fontMetricsInt.descent, this.descent);
                            } else {
                                this.descentBottom = Math.max(fontMetricsInt.descent, this.descent);
                            }
                            this.extraTop = 0;
                            this.extraBottom = 0;
                        }
                    } else {
                        int fontAscent = this.ascent = fontMetricsInt.ascent;
                        int fontDescent = this.descent = fontMetricsInt.descent;
                        this.ascentTop = fontAscent;
                        this.descentBottom = fontDescent;
                        this.extraTop = 0;
                        this.extraBottom = 0;
                    }
                }
                // Only the text's first line, where lineStart is 0, takes ascentTop. Only the line
                // ending at spanEnd takes descentBottom. All other lines use the plain adjusted
                // ascent and descent.
                fontMetricsInt.ascent = onFirstParagraph ? this.ascentTop : this.ascent;
                fontMetricsInt.descent = onLastParagraph ? this.descentBottom : this.descent;
            }
        }
    }
}
