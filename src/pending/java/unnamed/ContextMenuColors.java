/*
 * Holds five packed color values for a context menu and gives them value semantics. Equality,
 * hashing and the text form all cover the same five fields, compared through ULong helpers and
 * printed through ColorValue.colorToString. The fields are public and mutable, so an instance held
 * in a hash set or map must not change while stored.
 */
package unnamed;

import kotlin.ULong;

public final class ContextMenuColors {
    public long backgroundColor;
    public long disabledIconColor;
    public long disabledTextColor;
    public long iconColor;
    public long textColor;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ContextMenuColors)) {
            return false;
        }
        final ContextMenuColors contextMenuColors = (ContextMenuColors) o;
        final int n = ColorValue.ZERO_INT;
        // Fields are compared in the order background, text, icon, disabled text, disabled icon,
        // and the method returns false at the first mismatch.
        if (!Inline.ULong.equals_impl0(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!Inline.ULong.equals_impl0(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return Inline.ULong.equals_impl0(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        final long backgroundColor = this.backgroundColor;
        final int n = ColorValue.ZERO_INT;
        // Builds a 31-multiplier hash chain: background's hash times 31 seeds it, then text, icon
        // and disabled text each go to Helpers.hashLong with the running value and 31, and
        // disabled icon's hash is added last.
        return Inline.ULong.hashCode_impl(this.disabledIconColor) + Helpers.hashLong(this.disabledTextColor, Helpers.hashLong(this.iconColor, Helpers.hashLong(this.textColor, Inline.ULong.hashCode_impl(backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        final String colorToString = ColorValue.colorToString(this.backgroundColor);
        final String colorToString2 = ColorValue.colorToString(this.textColor);
        final String colorToString3 = ColorValue.colorToString(this.iconColor);
        final String colorToString4 = ColorValue.colorToString(this.disabledTextColor);
        final String colorToString5 = ColorValue.colorToString(this.disabledIconColor);
        // The builder starts with the first two labelled values and the icon label; the next two
        // helpers append the remaining values and labels in the same field order as equals, ending
        // with ")".
        final StringBuilder newBuilderStrings = Helpers.newBuilderStrings("ContextMenuColors(backgroundColor=", colorToString, ", textColor=", colorToString2, ", iconColor=");
        GeneralUtils.appendStringsFour(newBuilderStrings, colorToString3, ", disabledTextColor=", colorToString4, ", disabledIconColor=");
        return Helpers.appendTwo(newBuilderStrings, colorToString5, ")");
    }
}
