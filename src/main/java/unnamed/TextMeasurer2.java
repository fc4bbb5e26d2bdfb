/*
 * Chooses a character index at which to wrap a string from the measurements of a shared Paint, and
 * scales a value by that paint's text size relative to a minimum size.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.ranges.RangesKt;

public final class TextMeasurer2 {
    public Paint paint;
    public float minTextSize;

    public final int findWrapIndex(String str, float f, float f2) {
        Paint paint = this.paint;
        int iBreakText = paint.breakText(str, true, f, null);
        // If breakText stopped short of the soft width f, one more character is allowed as long as
        // the longer prefix still fits within the looser limit f2.
        if (iBreakText < str.length() && paint.measureText(str, 0, iBreakText) < f && paint.measureText(str, 0, iBreakText + 1) <= f2) {
            iBreakText++;
        }
        int iCoerceIn = RangesKt.coerceIn(iBreakText, 0, str.length());
        if (iCoerceIn <= 0 || iCoerceIn >= str.length()) {
            return RangesKt.coerceIn(iCoerceIn, 0, str.length());
        }
        // When the break falls between two characters that both match this predicate, the loops
        // below widen the split to either edge of that run.
        LyricPipelineLambda predicate = new LyricPipelineLambda(13);
        if (!((Boolean) predicate.invoke(str.charAt(iCoerceIn - 1))).booleanValue() || !((Boolean) predicate.invoke(str.charAt(iCoerceIn))).booleanValue()) {
            return iCoerceIn;
        }
        int iMax = iCoerceIn;
        while (iMax > 0 && ((Boolean) predicate.invoke(str.charAt(iMax - 1))).booleanValue()) {
            iMax--;
        }
        while (iCoerceIn < str.length() && ((Boolean) predicate.invoke(str.charAt(iCoerceIn))).booleanValue()) {
            iCoerceIn++;
        }
        // Prefers the run's far edge unless that prefix is wider than f2, or unless it splits the
        // string less evenly than the near edge iMax.
        return (paint.measureText(str, 0, iCoerceIn) > f2 || Math.abs(iCoerceIn - (str.length() - iCoerceIn)) > Math.abs(iMax - (str.length() - iMax))) ? iMax : iCoerceIn;
    }

    public final float scaleToTextSize(float f) {
        // A minTextSize below 1 counts as 1; for example, text size 32, minTextSize 16 and f = 10
        // give 20.
        return this.paint.getTextSize() / RangesKt.coerceAtLeast(this.minTextSize, 1.0f) * f;
    }
}
