/*
 * Shifts drawing of an ellipsized last line by translating the canvas while reserving no leading
 * margin. drawLeadingMargin returns early unless layout and paint are present, the offset lies on
 * the last line, that line is ellipsized, and the computed end is nonzero.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(i6);
        // Only the last, ellipsized line is shifted
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal cache = LayoutCaches.LOCAL;
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        float start = ContainerKt.lineStart(layout, lineForOffset, paint);
        // The shift is the line's start plus its width, where the line ends; e.g. start 4 and
        // width 120 give 124.
        float fLineStart = ContainerKt.lineWidth(layout, lineForOffset, paint) + start;
        if (fLineStart == 0.0f) {
            return;
        }
        canvas.getClass();
        canvas.translate(fLineStart, 0.0f);
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        // Zero for first and later lines, so the span never indents text.
        return 0;
    }
}
