package unnamed;

/**
 * Sizes of a navigation rail entry's clickable label (dp, sp packed as TextUnit): where the rail
 * item's icon starts and how wide it is, the gap before the label and the label's size.
 */
public final class NavItemMetrics {
    public static final float iconStart = RailDimens.horizontalPadding;
    public static final float iconWidth = 24.0F;
    public static final float labelGap = RailDimens.itemSpacing;
    public static final long labelSize = RailDimens.expandedLabelFontSize;

    private NavItemMetrics() {
    }
}
