/*
 * Holds seven packed color values for a dropdown, covering the normal and selected states, as
 * plain mutable public fields. equals, hashCode and toString all walk the same seven fields in
 * declaration order, so objects that compare equal also hash equal. Reassigning a field changes
 * the hash, so a field should not change while the object is a key in a hash-based collection.
 */
package unnamed;

import kotlin.ULong;

public final class DropdownColors {
    public long contentColor;
    public long summaryColor;
    public long containerColor;
    public long selectedContentColor;
    public long selectedSummaryColor;
    public long selectedContainerColor;
    public long selectedIndicatorColor;

    /**
     * Returns true at once for the same reference. Otherwise it needs another DropdownColors and
     * checks each field through Inline.ULong.equals_impl0, returning false at the first field that
     * differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DropdownColors)) return false;
        DropdownColors that = (DropdownColors) other;
        if (!Inline.ULong.equals_impl0(this.contentColor, that.contentColor)) return false;
        if (!Inline.ULong.equals_impl0(this.summaryColor, that.summaryColor)) return false;
        if (!Inline.ULong.equals_impl0(this.containerColor, that.containerColor)) return false;
        if (!Inline.ULong.equals_impl0(this.selectedContentColor, that.selectedContentColor)) return false;
        if (!Inline.ULong.equals_impl0(this.selectedSummaryColor, that.selectedSummaryColor)) return false;
        if (!Inline.ULong.equals_impl0(this.selectedContainerColor, that.selectedContainerColor)) return false;
        return Inline.ULong.equals_impl0(this.selectedIndicatorColor, that.selectedIndicatorColor);
    }

    /**
     * Folds the seven field hashes with the multiplier 31, in the same order that equals uses.
     * Worked example: if every field hashed to 1, the result would be
     * 1+31+961+29791+923521+28629151+887503681 = 917087137. Larger values wrap around under int
     * overflow.
     */
    @Override
    public final int hashCode() {
        int result = Inline.ULong.hashCode_impl(this.contentColor);
        result = (result * 31) + Inline.ULong.hashCode_impl(this.summaryColor);
        result = (result * 31) + Inline.ULong.hashCode_impl(this.containerColor);
        result = (result * 31) + Inline.ULong.hashCode_impl(this.selectedContentColor);
        result = (result * 31) + Inline.ULong.hashCode_impl(this.selectedSummaryColor);
        result = (result * 31) + Inline.ULong.hashCode_impl(this.selectedContainerColor);
        return (result * 31) + Inline.ULong.hashCode_impl(this.selectedIndicatorColor);
    }

    @Override
    public final String toString() {
        // Every color is formatted through ColorsKt.colorToString before anything is appended, so
        // the output shows that formatting rather than the raw long.
        String c = ColorsKt.colorToString(this.contentColor);
        String s = ColorsKt.colorToString(this.summaryColor);
        String cont = ColorsKt.colorToString(this.containerColor);
        String selC = ColorsKt.colorToString(this.selectedContentColor);
        String selS = ColorsKt.colorToString(this.selectedSummaryColor);
        String selCont = ColorsKt.colorToString(this.selectedContainerColor);
        String selInd = ColorsKt.colorToString(this.selectedIndicatorColor);
        StringBuilder sb = new StringBuilder("DropdownColors(contentColor=");
        sb.append(c).append(", summaryColor=").append(s).append(", containerColor=");
        sb.append(cont).append(", selectedContentColor=").append(selC).append(", selectedSummaryColor=");
        sb.append(selS).append(", selectedContainerColor=").append(selCont).append(", selectedIndicatorColor=");
        sb.append(selInd).append(")");
        return sb.toString();
    }
}
