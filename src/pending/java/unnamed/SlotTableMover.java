/*
 * Moves a group inside a slot table to the front of the writer's current group; the offset read
 * from the cursor counts the sibling groups to skip. The moved group's records and slot data are
 * copied to the current position, their data anchors and any anchors that point into them are
 * rebased, and then the old copy and its slots are removed. Each group record is 5 ints, and field
 * 4 holds its data anchor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class SlotTableMover extends LayoutNodeBase {

    public static final SlotTableMover DEFAULT = new SlotTableMover(1, 0, 2);

    @Override
    public void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas slots, ChangeList rememberManager, PagedItemSource effectManager) {
        int groupAddress = cursor.wordStartAt(0);
        // Moving is refused while inserting; an offset of 0 means the group is already current,
        // and nothing changes.
        if (!(slots.insertCount == 0)) {
            Preconditions.runtimeError("Cannot move a group while inserting");
        }
        if (groupAddress < 0) {
            Preconditions.runtimeError("Parameter offset is out of bounds");
        }
        if (groupAddress == 0) {
            return;
        }
        int currentAnchor = slots.currentGroup;
        int insertIndex = slots.parent;
        int slotsStart = slots.currentGroupEnd;
        int locationCursor = currentAnchor;
        // Walks offset sibling groups by their sizes. Example: current group 10, offset 2 and
        // sizes 3 and 4 give 13, then 17, so the group at 17 moves. Passing currentGroupEnd is an
        // error.
        while (groupAddress > 0) {
            locationCursor += GroupTables.groupSize(slots.groupIndexToAddress(locationCursor), slots.groups);
            if (locationCursor > slotsStart) {
                Preconditions.runtimeError("Parameter offset is out of bounds");
            }
            groupAddress--;
        }
        int count = GroupTables.groupSize(slots.groupIndexToAddress(locationCursor), slots.groups);
        int originalSlotIndex = slots.dataIndex(slots.groupIndexToAddress(slots.currentGroup), slots.groups);
        int slotsIndex = slots.dataIndex(slots.groupIndexToAddress(locationCursor), slots.groups);
        // End of the moved group before insertion. After insertGroups(count) opens room at the
        // current group, the same index is where the moved group starts, so it serves as the copy
        // source.
        int currentSlot = locationCursor + count;
        int slotsSize = slots.dataIndex(slots.groupIndexToAddress(currentSlot), slots.groups);
        int moveSlotCount = slotsSize - slotsIndex;
        // Room is opened before any copy, which shifts the source by count groups and by
        // moveSlotCount slots.
        slots.insertSlots(moveSlotCount, Math.max(slots.currentGroup - 1, 0));
        slots.insertGroups(count);
        ArraysKt.copyInto(slots.groups, slots.groups, slots.groupIndexToAddress(currentAnchor) * 5, (slots.groupIndexToAddress(currentSlot) * 5), (slots.groupIndexToAddress(currentSlot) + count) * 5);
        if (moveSlotCount > 0) {
            Object[] slotsData = slots.slots;
            System.arraycopy(slotsData, slots.dataIndexToDataAddress(slotsSize), slotsData, originalSlotIndex, slots.dataIndexToDataAddress(slotsSize + moveSlotCount) - slots.dataIndexToDataAddress(slotsSize));
        }
        int targetSlotIndex = slotsIndex + moveSlotCount;
        // How far the moved slot data travelled. Each copied group's data index is lowered by this
        // amount and encoded again, relative to the slot gap, into field 4.
        int dataIndexDelta = targetSlotIndex - originalSlotIndex;
        int head = slots.slotsGapStart;
        int heapMask = slots.slotsGapLen;
        int capacity = slots.slots.length;
        int gapStart = slots.slotsGapOwner;
        int currentIndex = currentAnchor;
        while (currentIndex < currentAnchor + count) {
            int groupPhysicalAddress = slots.groupIndexToAddress(currentIndex);
            int slotAnchorIndex = slots.dataIndex(groupPhysicalAddress, slots.groups);
            int adjustedIndex = slotAnchorIndex - dataIndexDelta;
            int dataIndex = (gapStart < groupPhysicalAddress) ? 0 : head;
            int newSlotsAnchor = DrawCanvas.dataIndexToDataAnchor(adjustedIndex, dataIndex, heapMask, capacity);
            int oldSlotsAnchor = slots.slotsGapStart;
            int oldGapLen = slots.slotsGapLen;
            int[] groupsArray = slots.groups;
            groupsArray[groupPhysicalAddress * 5 + 4] = DrawCanvas.dataIndexToDataAnchor(newSlotsAnchor, oldSlotsAnchor, oldGapLen, slots.slots.length);
            currentIndex++;
        }
        int newAnchorsEnd = currentSlot + count;
        int newAnchorsStart = currentSlot;
        int slotsEnd = slots.size();
        int anchorsStart = GroupTables.locationOf(slots.anchors, newAnchorsStart, slotsEnd);
        ArrayList anchors = new ArrayList();
        // Anchors are sorted, so those inside the old copy form one run that starts where
        // locationOf finds them; each is removed and shifted by delta. Example: current 10 and a
        // size-2 group from 17 put the old copy at 19, so an anchor at 19 becomes 10. Locations at
        // or past groupGapStart are stored as negatives counted from the end.
        if (anchorsStart >= 0) {
            while (anchorsStart < slots.anchors.size()) {
                CompositionContext anchor = (CompositionContext) slots.anchors.get(anchorsStart);
                int location = slots.anchorIndex(anchor);
                if (location < newAnchorsStart || location >= newAnchorsEnd) {
                    break;
                }
                anchors.add(anchor);
                slots.anchors.remove(anchorsStart);
            }
        }
        int delta = currentAnchor - newAnchorsStart;
        int anchorsSize = anchors.size();
        int index = 0;
        while (index < anchorsSize) {
            CompositionContext anchor = (CompositionContext) anchors.get(index);
            int location = slots.anchorIndex(anchor) + delta;
            if (location >= slots.groupGapStart) {
                anchor.location = -(slotsEnd - location);
            } else {
                anchor.location = location;
            }
            int insertIndexAnchor = GroupTables.locationOf(slots.anchors, location, slotsEnd);
            slots.anchors.add(insertIndexAnchor, anchor);
            index++;
        }
        // Every anchor of the old copy was moved above, so a removal that reports anchors is an
        // error.
        if (slots.removeGroups(newAnchorsStart, count)) {
            Preconditions.runtimeError("Unexpectedly removed anchors");
        }
        // Parent anchors are updated before the old slot data, now at targetSlotIndex, is removed.
        slots.fixParentAnchorsFor(insertIndex, slots.currentGroupEnd, currentAnchor);
        if (moveSlotCount > 0) {
            slots.removeSlots(targetSlotIndex, moveSlotCount, newAnchorsStart - 1);
        }
    }

    public SlotTableMover(int listState, int derivedState, int hideFromToolingCompat) {
        super(listState, derivedState, hideFromToolingCompat);
    }
}
