/*
 * Reports availability exactly while the owner's node is attached. parent and key are stored but
 * not consulted by isAvailable.
 */
package unnamed;

public final class EnabledCheck implements Availability {
    public MeasureResult parent;
    public final LayoutNode2 owner;
    public final KeyPoint key;

    public EnabledCheck(MeasureResult iMeasureResult, LayoutNode2 iOwner, KeyPoint iKeyPoint) {
        this.parent = iMeasureResult;
        this.owner = iOwner;
        this.key = iKeyPoint;
    }

    @Override
    public final boolean isAvailable() {
        return this.owner.getNode().isAttached();
    }
}
