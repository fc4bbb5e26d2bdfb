/*
 * Shared layout step that advances the draw canvas by the value selectionCursor.wordStartAt(0)
 * returns and ignores the other inputs.
 */
package unnamed;

public final class ItemStep extends LayoutNodeBase {
    public static final ItemStep ITEM = new ItemStep(1, 0, 2);

    @Override // unnamed.LayoutNodeBase
    public final void applyLayout(SelectionCursor selectionCursor, TreeApplier treeApplier, DrawCanvas drawCanvas, ChangeList changeList, PagedItemSource pagedItemSource) {
        drawCanvas.advanceBy(selectionCursor.wordStartAt(0));
    }

    public ItemStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
