/*
 * Shared layout step whose apply only calls endGroup on the draw canvas and ignores every other
 * input.
 */
package unnamed;

public final class FinishStep extends LayoutNodeBase {
    public static final FinishStep FINISH = new FinishStep(0, 0, 3);

    @Override // unnamed.LayoutNodeBase
    public final void applyLayout(SelectionCursor selectionCursor, TreeApplier treeApplier, DrawCanvas drawCanvas, ChangeList changeList, PagedItemSource pagedItemSource) {
        drawCanvas.endGroup();
    }

    public FinishStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
