/*
 * Layout operation that rewinds the canvas cursor to the start: group 0, an empty slot range and a
 * node count of 0. A nonzero insertCount is first reported through Preconditions.fail.
 */
package unnamed;

public final class SlotResetOperation extends LayoutNodeBase {
    public static final SlotResetOperation RESET = new SlotResetOperation(0, 0, 3);

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource items) {
        if (canvas.insertCount != 0) {
            Preconditions.fail("Cannot reset when inserting");
        }
        canvas.prepareReset();
        canvas.currentGroup = 0;
        // The group end excludes the gap, so it is capacity minus groupGapLength; for example, 100
        // and 20 give 80.
        canvas.currentGroupEnd = canvas.capacity() - canvas.groupGapLength;
        canvas.currentSlot = 0;
        canvas.currentSlotEnd = 0;
        canvas.nodeCount = 0;
    }

    public SlotResetOperation(int intArgs, int objectArgs, int mask) {
        super(intArgs, objectArgs, mask);
    }
}
