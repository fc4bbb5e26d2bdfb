/*
 * An edit command that marks the text between two offsets as the editing buffer's composing
 * region, with value equality on both offsets.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // A compositionStart of -1 means no composition is active.
        boolean hasComposition = buffer.compositionStart != -1;
        TextBuffer text = buffer.text;
        // An ongoing composition is committed before the new region is set.
        if (hasComposition) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Both ends are clamped to 0..length, and a reversed pair is swapped. With length 5, start
        // 7 and end 2 become 5 and 2, giving region 2 to 5. Equal ends, such as 3 and 3, set no
        // region, so any earlier composition stays cleared.
        int iCoerceIn = RangesKt.coerceIn(this.start, 0, text.length());
        int iCoerceIn2 = RangesKt.coerceIn(this.end, 0, text.length());
        if (iCoerceIn != iCoerceIn2) {
            if (iCoerceIn < iCoerceIn2) {
                buffer.setComposition(iCoerceIn, iCoerceIn2);
                return;
            }
            buffer.setComposition(iCoerceIn2, iCoerceIn);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Computed as 31*start+end from the same two fields that equals compares.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return StringConcat.concatInts("SetComposingRegionCommand(start=", this.start, this.end, ", end=", ")");
    }
}
