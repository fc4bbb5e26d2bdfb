/*
 * Value holder for eight checkbox colors, one for each combination of checked, enabled, and
 * foreground or background, each kept as a packed long. Equality, hashing and the string form walk
 * the same eight fields in declaration order, comparing each one as an unsigned long through the
 * ULong helpers.
 */
package unnamed;

import kotlin.ULong;

public final class CheckboxColors {
    /**
     * The fields are mutable and unchecked; changing one after the object is placed in a hash set
     * changes its hash.
     */
    public long checkedForegroundColor;
    public long uncheckedForegroundColor;
    public long disabledCheckedForegroundColor;
    public long disabledUncheckedForegroundColor;
    public long checkedBackgroundColor;
    public long uncheckedBackgroundColor;
    public long disabledCheckedBackgroundColor;
    public long disabledUncheckedBackgroundColor;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckboxColors)) {
            return false;
        }
        // Returns false at the first differing color, checking checked colors before disabled ones
        // and foreground before background.
        CheckboxColors checkboxColors = (CheckboxColors)object;
        // equals_impl0 compares the two raw longs, which for equality is the same as comparing
        // their bits.
        if (!Inline.ULong.equals_impl0(this.checkedForegroundColor, checkboxColors.checkedForegroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.uncheckedForegroundColor, checkboxColors.uncheckedForegroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.disabledCheckedForegroundColor, checkboxColors.disabledCheckedForegroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.disabledUncheckedForegroundColor, checkboxColors.disabledUncheckedForegroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.checkedBackgroundColor, checkboxColors.checkedBackgroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.uncheckedBackgroundColor, checkboxColors.uncheckedBackgroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.disabledCheckedBackgroundColor, checkboxColors.disabledCheckedBackgroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.disabledUncheckedBackgroundColor, checkboxColors.disabledUncheckedBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from checkedForegroundColor's hash times 31, each Helpers.hashLong step
        // folds in the next field with multiplier 31, and disabledUncheckedBackgroundColor's hash
        // is added last without a multiplier.
        return Inline.ULong.hashCode_impl(this.disabledUncheckedBackgroundColor) + Helpers.hashLong(this.disabledCheckedBackgroundColor, Helpers.hashLong(this.uncheckedBackgroundColor, Helpers.hashLong(this.checkedBackgroundColor, Helpers.hashLong(this.disabledUncheckedForegroundColor, Helpers.hashLong(this.disabledCheckedForegroundColor, Helpers.hashLong(this.uncheckedForegroundColor, Inline.ULong.hashCode_impl(this.checkedForegroundColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each color is turned into text by colorToString before the string is assembled.
        String checkedForeground = ColorValue.colorToString(this.checkedForegroundColor);
        String uncheckedForeground = ColorValue.colorToString(this.uncheckedForegroundColor);
        String disabledCheckedForeground = ColorValue.colorToString(this.disabledCheckedForegroundColor);
        String disabledUncheckedForeground = ColorValue.colorToString(this.disabledUncheckedForegroundColor);
        String checkedBackground = ColorValue.colorToString(this.checkedBackgroundColor);
        String uncheckedBackground = ColorValue.colorToString(this.uncheckedBackgroundColor);
        String disabledCheckedBackground = ColorValue.colorToString(this.disabledCheckedBackgroundColor);
        String disabledUncheckedBackground = ColorValue.colorToString(this.disabledUncheckedBackgroundColor);
        // The first chunk covers the first two colors and opens the third label; each later call
        // adds a value, the next label, the next value and the label after that, ending with ")".
        StringBuilder stringBuilder = Helpers.newBuilderStrings("CheckboxColors(checkedForegroundColor=", checkedForeground, ", uncheckedForegroundColor=", uncheckedForeground, ", disabledCheckedForegroundColor=");
        GeneralUtils.appendStringsFour(stringBuilder, disabledCheckedForeground, ", disabledUncheckedForegroundColor=", disabledUncheckedForeground, ", checkedBackgroundColor=");
        GeneralUtils.appendStringsFour(stringBuilder, checkedBackground, ", uncheckedBackgroundColor=", uncheckedBackground, ", disabledCheckedBackgroundColor=");
        return Helpers.appendFour(stringBuilder, disabledCheckedBackground, ", disabledUncheckedBackgroundColor=", disabledUncheckedBackground, ")");
    }
}
