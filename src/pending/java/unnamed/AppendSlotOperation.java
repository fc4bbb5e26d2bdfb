/*
 * Stores a value in a new slot placed at the start of the data of the group after an anchor, and
 * this may only happen while the writer is not inserting. The anchor and the value come from the
 * operation's first two cursor words. The writer's current slot range is saved, moved to the
 * insertion point for insertSlots, and then restored.
 */
package unnamed;

public final class AppendSlotOperation extends LayoutNodeBase {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas writer, ChangeList rememberManager, PagedItemSource errorContext) {
        CompositionContext anchor = (CompositionContext) cursor.wordEndAt(0);
        Object obj2 = cursor.wordEndAt(1);
        // A value of this type goes onto the remembering list and is taken off the abandoning
        // list, so it counts as kept rather than dropped.
        if (obj2 instanceof IndexedValue) {
            rememberManager.rememberingList.add((IndexedValue) obj2);
            rememberManager.abandoning.remove((IndexedValue) obj2);
        }
        // The writer must have no insert in progress; otherwise runtimeError is raised before any
        // slot is touched.
        if (writer.insertCount != 0) {
            Preconditions.runtimeError("Can only append a slot if not current inserting");
        }
        int i = writer.currentSlot;
        int i2 = writer.currentSlotEnd;
        int generateKey = writer.anchorIndex(anchor);
        int[] items = writer.groups;
        // Insertion point: the data start of the group that follows the anchor's group.
        int group = writer.dataIndex(writer.groupIndexToAddress(generateKey + 1), items);
        writer.currentSlot = group;
        writer.currentSlotEnd = group;
        writer.insertSlots(1, generateKey);
        // The inserted slot shifts the saved positions when they lie at or after it
        if (i >= group) {
            // Example: with saved slots 12 to 15 and an insert at 10, the restored range becomes
            // 13 to 16.
            int i3 = 1;
            i += i3;
            i2 += i3;
        }
        // The value goes into the newly opened slot at the insertion point.
        writer.slots[group] = obj2;
        writer.currentSlot = i;
        writer.currentSlotEnd = i2;
    }

    public AppendSlotOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
