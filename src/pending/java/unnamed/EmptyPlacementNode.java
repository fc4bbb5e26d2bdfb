/*
 * A layout node that ends the canvas's current group and does nothing else.
 */
package unnamed;

public final class EmptyPlacementNode extends LayoutNodeBase {
    /**
     * Mask 3 sets both paddings to 0.
     */
    public static final EmptyPlacementNode DEFAULT = new EmptyPlacementNode(0, 0, 3);

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource linkedAdapter) {
        canvas.endGroup();
    }

    public EmptyPlacementNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
