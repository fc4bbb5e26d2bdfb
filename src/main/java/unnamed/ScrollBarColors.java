/*
 * Pairs two packed color longs for a scroll bar and gives them value semantics.
 */
package unnamed;

import kotlin.ULong;

public final class ScrollBarColors {
    public long thumbColor;
    public long trackColor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollBarColors)) {
            return false;
        }
        ScrollBarColors scrollBarColors = (ScrollBarColors) obj;
        long thumbColor = this.thumbColor;
        long otherThumbColor = scrollBarColors.thumbColor;
        // Both colors are compared as unsigned longs; a difference in either makes the objects
        // unequal.
        return Inline.ULong.equals_impl0(thumbColor, otherThumbColor) && Inline.ULong.equals_impl0(this.trackColor, scrollBarColors.trackColor);
    }

    @Override
    public final int hashCode() {
        long thumbColor = this.thumbColor;
        // Thumb hash times 31 plus track hash.
        return Inline.ULong.hashCode_impl(this.trackColor) + (Inline.ULong.hashCode_impl(thumbColor) * 31);
    }

    @Override
    public final String toString() {
        // Both colors are formatted through colorToString.
        return Helpers.newBuilderStrings("ScrollBarColors(thumbColor=", ColorsKt.colorToString(this.thumbColor), ", trackColor=", ColorsKt.colorToString(this.trackColor), ")").toString();
    }
}
