/*
 * Supplies parent data for a modifier node. It reuses an incoming RowColumnParentData or creates a
 * new one, then sets the cross-axis alignment from bias.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubscriptionCoroutine extends ModifierNode implements SnapshotProvider {
    public HorizontalBias2 bias;

    @Override
    public final Object create(final Object o) {
        RowColumnParentData rowColumnParentData;
        if (o instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) o;
        }
        else {
            rowColumnParentData = null;
        }
        // Null or any other type is replaced by a new RowColumnParentData, and the passed object
        // is dropped.
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        final HorizontalBias2 bias = this.bias;
        final VerticalCrossAxisAlignment verticalCrossAxisAlignment = new VerticalCrossAxisAlignment();
        verticalCrossAxisAlignment.alignment = bias;
        VarHandle.storeStoreFence();
        // Overwrites any cross-axis alignment already on the incoming data.
        rowColumnParentData.crossAxisAlignment = verticalCrossAxisAlignment;
        return rowColumnParentData;
    }
}
