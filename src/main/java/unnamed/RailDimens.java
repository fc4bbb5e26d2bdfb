package unnamed;

/**
 * Sizes of the main screen's navigation rail (dp, sp packed as TextUnit): the indicator's corner
 * size, the paddings around an item's icon and the toggle card's icon, the gap between items, the
 * label sizes collapsed and expanded, and the toggle's default descriptions.
 */
public final class RailDimens {
    public static final float indicatorSize = 16.0F;
    public static final float horizontalPadding = 16.0F;
    public static final float verticalPadding = 4.0F;
    public static final float toggleVerticalPadding = 12.0F;
    public static final float itemSpacing = 4.0F;
    public static final long labelFontSize = TextUnits.sp(12);
    public static final long expandedLabelFontSize = TextUnits.sp(16);
    public static final String collapsedDescription = "Expand";
    public static final String expandedDescription = "Collapse";

    private RailDimens() {
    }
}
