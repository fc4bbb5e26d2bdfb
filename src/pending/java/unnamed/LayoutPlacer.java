/*
 * Places up to eight measured boxes inside a width by height area, all at z-index 0. Background,
 * foreground and trailing go at the origin. The center box is centered between the start and end
 * padding, with its top at height minus centerOffset. The bottom box sits flush with the bottom
 * edge. The offset box and the badge box are placed only when their optional values are present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public MeasuredItem backgroundBox;
    public MeasuredItem foregroundBox;
    public MeasuredItem centerBox;
    public int width;
    public IntrinsicSource padding;
    public PlacementLayoutScope layoutScope;
    public int height;
    public int centerOffset;
    public MeasuredItem bottomBox;
    public UnsignedIntWrapper boxOffset;
    public BadgeInfo badgeInfo;
    public MeasuredItem trailingBox;
    public MeasuredItem offsetBox;
    public MeasuredItem badgeBox;
    public Integer badgeOffset;

    @Override
    public final Object invoke(Object object) {
        MeasuredItem backgroundBox = this.backgroundBox;
        MeasuredItem foregroundBox = this.foregroundBox;
        MeasuredItem centerBox = this.centerBox;
        int width = this.width;
        IntrinsicSource padding = this.padding;
        DirectionalScope scope = this.layoutScope;
        int height = this.height;
        int centerOffset = this.centerOffset;
        MeasuredItem bottomBox = this.bottomBox;
        UnsignedIntWrapper boxOffset = this.boxOffset;
        BadgeInfo badgeInfo = this.badgeInfo;
        MeasuredItem trailingBox = this.trailingBox;
        MeasuredItem offsetBox = this.offsetBox;
        MeasuredItem badgeBox = this.badgeBox;
        Integer badgeOffset = this.badgeOffset;
        PlacementContext placement = (PlacementContext) object;
        placement.place(backgroundBox, 0, 0, 0.0f);
        placement.place(foregroundBox, 0, 0, 0.0f);
        // Worked example: width 100, center width 40, start padding 10 and end padding 6 give x =
        // (10 + 60 - 6) / 2 = 32.
        int freeWidth = width - centerBox.width;
        // Centered horizontally between the start and end padding
        placement.place(centerBox, (padding.calculateStart(scope, scope.getLayoutDirection()) + freeWidth - padding.calculateEnd(scope, scope.getLayoutDirection())) / 2, height - centerOffset, 0.0f);
        placement.place(bottomBox, 0, height - bottomBox.height, 0.0f);
        if (boxOffset != null) {
            long packed = boxOffset.packedValue;
            // The packed offset holds x in the upper 32 bits and y in the lower 32 bits.
            placement.place(offsetBox, (int) (packed >> 32), (int) (packed & 0xffffffffL), 0.0f);
        }
        if (badgeInfo != null) {
            int x = badgeInfo.x;
            // badgeOffset must be non-null whenever badgeInfo is, because intValue is called on
            // it.
            placement.place(badgeBox, x, height - badgeOffset.intValue(), 0.0f);
        }
        placement.place(trailingBox, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
