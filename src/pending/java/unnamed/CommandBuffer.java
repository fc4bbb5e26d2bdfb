/*
 * A queue of layout commands whose int and object arguments share growable arrays. append stores a
 * command and advances the int and object counters by its intArgCount and paddingY, growing any
 * array that lacks room. execute walks the queued commands in order through a SelectionCursor,
 * applying each one, and then clears the buffer. clear nulls the used object slots so queued
 * references are released.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class CommandBuffer extends TextDrawer {
    /**
     * Entries commands[0..count) are valid. All three arrays start at 16 entries and grow
     * independently of each other.
     */
    public LayoutNodeBase[] commands = new LayoutNodeBase[16];
    public int count = 0;
    /**
     * Total of intArgCount over the queued commands.
     */
    public int intsUsed = 0;
    /**
     * Total of paddingY over the queued commands.
     */
    public int objectsUsed = 0;
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    public final void clear() {
        this.count = 0;
        this.intsUsed = 0;
        // Only the used prefix of objects is nulled, so references do not outlive the batch. The
        // ints need no reset, because intsUsed alone marks how many are in use.
        ArraysKt.fill(this.objects, null, 0, this.objectsUsed);
        this.objectsUsed = 0;
    }

    public final void execute(TreeApplier treeApplier, DrawCanvas drawCanvas, ChangeList changeList, PagedItemSource pagedItemSource) {
        // An empty buffer skips the loop but still reaches clear.
        if (this.count != 0) {
            SelectionCursor selectionCursor = new SelectionCursor(1);
            selectionCursor.source = this;
            VarHandle.storeStoreFence();
            while (true) {
                // startIndex is the current command. After each step, endIndex has grown by that
                // command's intArgCount and prevOffset by its paddingY.
                LayoutNodeBase i = ((CommandBuffer) selectionCursor.source).commands[selectionCursor.startIndex];
                // The policy is fetched before applying, so it is available to attach if
                // applyLayout throws.
                CompositionContext cc = i.getPolicy(selectionCursor);
                try {
                    i.applyLayout(selectionCursor, treeApplier, drawCanvas, changeList, pagedItemSource);
                } catch (Throwable t) {
                    // Context is attached to the throwable only when a pagedItemSource is given.
                    // The throwable is rethrown in every case, and clear is then not reached, so
                    // the queued commands remain.
                    if (pagedItemSource != null) {
                        DispatchFunction lambda = new DispatchFunction(24);
                        lambda.firstCapture = cc;
                        lambda.secondCapture = drawCanvas;
                        lambda.thirdCapture = pagedItemSource;
                        VarHandle.storeStoreFence();
                        StackTraceDecorator.attach(t, lambda);
                    }
                    throw t;
                }
                int index = selectionCursor.startIndex;
                CommandBuffer commandBuffer = (CommandBuffer) selectionCursor.source;
                // The source and count are re-read after each applied command, and the walk ends
                // once the next index reaches count.
                if (index >= commandBuffer.count) {
                    break;
                }
                LayoutNodeBase layoutNodeBase = commandBuffer.commands[index];
                selectionCursor.endIndex += layoutNodeBase.intArgCount;
                selectionCursor.prevOffset += layoutNodeBase.paddingY;
                int i2 = index + 1;
                selectionCursor.startIndex = i2;
                if (i2 >= commandBuffer.count) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        if (this.count == 0) {
            return true;
        }
        return false;
    }

    public final void append(LayoutNodeBase layoutNodeBase) {
        int i = this.count;
        LayoutNodeBase[] nodeBaseArr = this.commands;
        if (i == nodeBaseArr.length) {
            // Growth adds min(current length, 1024), so the length goes 16, 32, 64 and so on up to
            // 1024, then grows by 1024 at a time.
            int min = RangesKt.coerceAtMost(i, 1024);
            int i2 = this.count;
            LayoutNodeBase[] newCommands = new LayoutNodeBase[i2 + min];
            System.arraycopy(nodeBaseArr, 0, newCommands, 0, i2);
            this.commands = newCommands;
        }
        int i3 = this.intsUsed;
        int i4 = layoutNodeBase.intArgCount;
        int i5 = layoutNodeBase.paddingY;
        int i6 = i3 + i4;
        int[] iArr = this.ints;
        if (i6 > iArr.length) {
            int length = iArr.length;
            int min2 = RangesKt.coerceAtMost(length, 1024) + length;
            // If one command needs more than the grown length, the array grows to exactly the
            // needed size. For example, 16 slots with 10 used and a 30-int command give max(32,
            // 40) = 40.
            int newLen = RangesKt.coerceAtLeast(min2, i6);
            iArr = ArraysKt.copyInto(iArr, new int[newLen], 0, 0, length);
            this.ints = iArr;
        }
        int i7 = this.objectsUsed + i5;
        Object[] objArr = this.objects;
        if (i7 > objArr.length) {
            int length2 = objArr.length;
            // Same rule for object slots. The new length is the larger of the grown length and
            // objectsUsed plus paddingY.
            int newLen2 = length2 + RangesKt.coerceAtMost(length2, 1024);
            int newSize2 = RangesKt.coerceAtLeast(newLen2, i7);
            objArr = new Object[newSize2];
            System.arraycopy(this.objects, 0, objArr, 0, length2);
            this.objects = objArr;
        }
        LayoutNodeBase[] nodeBaseArr2 = this.commands;
        int i8 = this.count;
        // The counters advance only after every array has room, so a command's reserved slots
        // always fit the arrays.
        this.count = i8 + 1;
        nodeBaseArr2[i8] = layoutNodeBase;
        this.intsUsed += layoutNodeBase.intArgCount;
        this.objectsUsed += i5;
    }
}
