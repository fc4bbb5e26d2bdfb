/*
 * Places one measured item at the position node.offsetFunction returns for the leftover space and
 * the scope's layout direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacer implements Function1 {
    public PlaceableNode node;
    public int width;
    public MeasuredItem placeable;
    public int height;
    public SpecFactory2 scope;

    @Override
    public final Object invoke(final Object o) {
        final PlaceableNode node = this.node;
        final int width = this.width;
        final MeasuredItem placeable = this.placeable;
        final int height = this.height;
        final DirectionalScope layoutDirection = this.scope;
        // The leftover space is packed with width in the upper half: a 100 by 50 area with a 60 by
        // 20 item passes 40 and 30.
        PlacementContext.placeAt((PlacementContext) o, placeable, ((UnsignedIntWrapper) node.offsetFunction.invoke(Duration2.packOffset((long) (width - placeable.width) << 32 | (height - placeable.height & 0xFFFFFFFFL)), layoutDirection.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
