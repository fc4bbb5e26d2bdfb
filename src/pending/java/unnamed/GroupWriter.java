/*
 * Batches slot-change commands and appends them to the writer's RecyclingPool in deferred form.
 * undoLast either drops the last pending value or, when none is left, counts a skip, and
 * flushPending writes the skips and the values. Removals at one index merge into a run that
 * flushRemoveRun writes after flushing pending items, so earlier commands land first. seekToSide
 * emits forward seeks measured from seekPosition, and syncInsert opens insert and update commands
 * for the reader's parent group.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupWriter {
    public Composer composer;
    public int pendingSkip;
    public boolean pendingInsert;
    public ArrayList pendingValues;
    public int seekPosition;
    public boolean inserting;
    public LyricLayoutHost writer;
    public TrackerState slots;
    public int removeStart;
    public int removeCount;
    public int removeOld;
    public int removeNew;

    /**
     * Flushes any removal run first so it stays ahead of this change. Example: pending values [a,
     * b] become [a]; with none pending, pendingSkip goes from 0 to 1.
     */
    public final void undoLast() {
        flushRemoveRun();
        ArrayList valueList = this.pendingValues;
        if (!valueList.isEmpty()) {
            valueList.remove(valueList.size() - 1);
        }
        else {
            this.pendingSkip++;
        }
    }

    public final void flushPending() {
        ArrayList pendingValues = this.pendingValues;
        int count = this.pendingSkip;
        if (count > 0) {
            RecyclingPool arena = this.writer.pool;
            arena.append(GroupKeys.INSTANCE);
            // A command's int arguments sit at the end of ints; intsUsed minus the last command's
            // intArgCount gives its first slot, which receives the skip count.
            arena.ints[arena.intsUsed - arena.commands[arena.count - 1].intArgCount] = count;
            this.pendingSkip = 0;
        }
        if (!pendingValues.isEmpty()) {
            LyricLayoutHost host = this.writer;
            int size = pendingValues.size();
            // The values are copied into an array so the list can be cleared once the command is
            // appended.
            Object[] values = new Object[size];
            for (int i = 0; i < size; i++) {
                values[i] = pendingValues.get(i);
            }
            if (size != 0) {
                RecyclingPool arena = host.pool;
                arena.append(ValueKeys.INSTANCE);
                ChangedFlags.putValue(arena, 0, values);
            }
            pendingValues.clear();
        }
    }

    public final void flushRemoveRun() {
        int count = this.removeCount;
        if (count > 0) {
            int removeIndex = this.removeStart;
            // A non-negative removeStart marks a plain removal, for example start 3 and count 2
            // writes 3, 2. Otherwise the run is a move: removeOld 5, removeNew 1 and count 2
            // writes 5, 1, 2.
            if (removeIndex >= 0) {
                flushPending();
                RecyclingPool arena = this.writer.pool;
                arena.append(RemoveKeys.INSTANCE);
                int pos = arena.intsUsed - arena.commands[arena.count - 1].intArgCount;
                int[] arr = arena.ints;
                arr[pos] = removeIndex;
                arr[pos + 1] = count;
                this.removeStart = -1;
            }
            else {
                int removeNew = this.removeNew;
                int removeOld = this.removeOld;
                flushPending();
                RecyclingPool arena2 = this.writer.pool;
                arena2.append(MoveKeys.INSTANCE);
                int pos2 = arena2.intsUsed - arena2.commands[arena2.count - 1].intArgCount;
                int[] arr2 = arena2.ints;
                arr2[pos2 + 1] = removeNew;
                arr2[pos2] = removeOld;
                arr2[pos2 + 2] = count;
                this.removeOld = -1;
                this.removeNew = -1;
            }
            // Cleared in both branches, so a second call with no new removals writes nothing.
            this.removeCount = 0;
        }
    }

    /**
     * Seeks only go forward: a smaller target is reported as an error and a zero delta emits
     * nothing. Example: seekPosition 4 and target 9 append a seek of 5 and move seekPosition to 9.
     */
    public final void seekToSide(boolean inserting) {
        SlotsState reader = this.composer.reader;
        int seekIndex = inserting ? reader.parentGroup : reader.currentGroup;
        int delta = seekIndex - this.seekPosition;
        if (delta < 0) {
            ReentrancyGuard.reportError("Tried to seek backward");
        }
        if (delta > 0) {
            RecyclingPool arena = this.writer.pool;
            arena.append(SeekKeys.INSTANCE);
            arena.ints[arena.intsUsed - arena.commands[arena.count - 1].intArgCount] = delta;
            this.seekPosition = seekIndex;
        }
    }

    /**
     * Acts only while emptyCount is above 0, and returns at once when the parent group is already
     * on top of the tracker, so one parent is not pushed twice in a row.
     */
    public final void syncInsert() {
        TrackerState tracker = this.slots;
        SlotsState reader = this.composer.reader;
        if (reader.emptyCount > 0) {
            int valueIndex = reader.parentGroup;
            if (tracker.peekOr(-2) == valueIndex) {
                return;
            }
            // The insert command is appended at most once, guarded by pendingInsert, and only in
            // inserting mode.
            if (!this.pendingInsert && this.inserting) {
                seekToSide(false);
                this.writer.pool.append(InsertKeys.INSTANCE);
                this.pendingInsert = true;
            }
            // Parent group 0 gets no anchor update.
            if (valueIndex > 0) {
                GroupAnchor value = reader.anchor(valueIndex);
                tracker.push(valueIndex);
                seekToSide(false);
                RecyclingPool arena = this.writer.pool;
                arena.append(UpdateKeys.INSTANCE);
                ChangedFlags.putValue(arena, 0, value);
                this.pendingInsert = true;
            }
        }
    }

    /**
     * Sizes of zero or below are ignored. A call at the same index as the open run extends it, so
     * (2, 1) then (2, 3) leave one run of 4 at index 2; any other index flushes the old run first.
     */
    public final void removeRange(int index, int size) {
        if (size > 0) {
            if ((index >= 0 ? 1 : 0) == 0) {
                ReentrancyGuard.reportError("Invalid remove index " + index);
            }
            if (this.removeStart == index) {
                this.removeCount += size;
                return;
            }
            flushRemoveRun();
            this.removeStart = index;
            this.removeCount = size;
        }
    }
}
