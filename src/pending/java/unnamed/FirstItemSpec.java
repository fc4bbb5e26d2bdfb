package unnamed;

public final class FirstItemSpec extends LayoutNodeBase {
    /**
     * Created with no int operands and one object operand.
     */
    public static final FirstItemSpec DEFAULT = new FirstItemSpec(0, 1, 1);

    @Override
    public final void applyLayout(SelectionCursor selectionCursor, TreeApplier treeApplier, DrawCanvas drawCanvas, ChangeList changeList, PagedItemSource pagedItemSource) {
        // Moves the canvas forward by the first int operand.
        drawCanvas.advanceBy(selectionCursor.getInt(0));
    }

    public FirstItemSpec(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
