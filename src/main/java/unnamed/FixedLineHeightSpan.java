/*
 * Line-height span that sets each line to lineHeight rounded up. It scales descent by the ratio of
 * the new height to the font's height and gives the remainder to ascent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public float lineHeight;

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A font height of zero or less would break the ratio below, so such metrics are left
        // unchanged.
        if (i5 <= 0) {
            return;
        }
        int iCeil = (int) ((float) Math.ceil(this.lineHeight));
        // For example, with descent 20 and ascent -80 (height 100) and lineHeight 50.2, iCeil is
        // 51, descent becomes ceil(20 × 0.51) = 11, and ascent becomes 11 − 51 = −40.
        fontMetricsInt.descent = (int) Math.ceil(((double) fontMetricsInt.descent) * ((iCeil * 1.0f) / i5));
        fontMetricsInt.ascent = fontMetricsInt.descent - iCeil;
    }
}
