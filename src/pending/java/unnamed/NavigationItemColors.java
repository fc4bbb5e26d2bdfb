/*
 * Holds a selected and an unselected content color as packed long values. It picks the color an
 * item should use, scaling alpha by IconSizes factors according to the selected and adjusted
 * flags. Equality, hash and text output all cover both colors.
 */
package unnamed;

import kotlin.ULong;

public final class NavigationItemColors {
    public long unselectedContentColor;
    public long selectedContentColor;


    /**
     * Four outcomes: adjusted and selected gives the selected color with alpha times
     * SELECTED_ADJUSTED_ALPHA. Adjusted and unselected gives the unselected color times
     * UNSELECTED_ADJUSTED_ALPHA. Plain selected returns the selected color as is, and plain
     * unselected scales by UNSELECTED_ALPHA.
     */
    public final long resolveContentColor(boolean selected, boolean adjusted) {
        long unselectedColor = this.unselectedContentColor;
        long result = this.selectedContentColor;
        if (adjusted) {
            if (selected) {
                result = ColorValue.copyAlpha(ColorValue.getAlpha(result) * IconSizes.SELECTED_ADJUSTED_ALPHA, result);
            } else {
                result = ColorValue.copyAlpha(ColorValue.getAlpha(unselectedColor) * IconSizes.UNSELECTED_ADJUSTED_ALPHA, unselectedColor);
            }
        } else if (selected) {
            result = this.selectedContentColor;
        } else {
            result = ColorValue.copyAlpha(ColorValue.getAlpha(unselectedColor) * IconSizes.UNSELECTED_ALPHA, unselectedColor);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItemColors)) {
            return false;
        }
        NavigationItemColors other = (NavigationItemColors) obj;
        long color = this.unselectedContentColor;
        long otherColor = other.unselectedContentColor;
        int marker = ColorValue.STATIC_MARKER;
        // Two instances are equal only when both colors match as unsigned long values.
        return Inline.ULong.equals_impl0(color, otherColor) && Inline.ULong.equals_impl0(this.selectedContentColor, other.selectedContentColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.STATIC_MARKER;
        // Combines the two color hashes as 31 × unselected plus selected, which is consistent with
        // equals.
        return Inline.ULong.hashCode_impl(this.selectedContentColor) + (Inline.ULong.hashCode_impl(this.unselectedContentColor) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("NavigationBarItemColors(unselectedContentColor=", ColorValue.colorToString(this.unselectedContentColor), ", selectedContentColor=", ColorValue.colorToString(this.selectedContentColor), ")");
    }
}
