/*
 * A layout operation declared with one int operand and no object operands. Its apply step advances
 * the draw canvas by that int, read from the cursor. DEFAULT is the shared instance.
 */
package unnamed;

public final class FirstItemSpec extends LayoutNodeBase {
    /**
     * Created with one int operand and no object operands.
     */
    public static final FirstItemSpec DEFAULT = new FirstItemSpec(1, 0, 2);

    @Override
    public final void applyLayout(SelectionCursor selectionCursor, TreeApplier treeApplier, DrawCanvas drawCanvas, ChangeList changeList, PagedItemSource pagedItemSource) {
        drawCanvas.advanceBy(selectionCursor.getInt(0));
    }

    public FirstItemSpec(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
