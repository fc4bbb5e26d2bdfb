/*
 * Value type for two color longs, with equality, hashing and text all based on both fields.
 */
package unnamed;

import kotlin.ULong;

public final class SelectionColors {
    public long selectionHandleColor;
    public long selectionBackgroundColor;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectionColors)) return false;
        long oh = this.selectionHandleColor;
        SelectionColors that = (SelectionColors) obj;
        long th = that.selectionHandleColor;
        // Both longs are compared through the inline ULong helpers, and the handle color is
        // checked first.
        if (!Inline.ULong.equals_impl0(oh, th)) return false;
        if (!Inline.ULong.equals_impl0(selectionBackgroundColor, that.selectionBackgroundColor)) return false;
        return true;
    }

    public final int hashCode() {
        long h = selectionHandleColor;
        int hv = Inline.ULong.hashCode_impl(h);
        // Uses the usual 31-multiplier combine, hash(handle) * 31 + hash(background), so the field
        // order affects the result.
        int hv2 = hv * 0x1f;
        long bg = selectionBackgroundColor;
        int bgv = Inline.ULong.hashCode_impl(bg);
        return bgv + hv2;
    }

    public final String toString() {
        // Each color is printed through colorToString rather than as a raw long.
        String h = ColorValue.colorToString(selectionHandleColor);
        String bg = ColorValue.colorToString(selectionBackgroundColor);
        return "SelectionColors(selectionHandleColor=" + h + ", selectionBackgroundColor=" + bg + ")";
    }
}
