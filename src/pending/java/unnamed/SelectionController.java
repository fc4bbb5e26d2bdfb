/*
 * Moves and collapses a text selection packed in a long, with its first offset in the high 32 bits
 * and the second in the low 32 bits. It uses the paragraph layout in textLayout and the text in
 * annotatedText. Movement methods clear the remembered horizontal position in selectionState,
 * compute a new offset and collapse the selection there via setSelection. Offsets read from
 * selection, and results from the layout, are reported to offsetMapping. getStartOffset,
 * getEndOffset and both boundary finders return null when textLayout is null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SelectionController {
    public TextFieldValue inputSession;
    /**
     * Its value keeps the caret's x position across vertical moves; null means it is taken from
     * the cursor next time.
     */
    public FloatHolder selectionState;
    /**
     * Packed range: the high 32 bits hold the first offset and the low 32 bits hold the caret
     * offset that currentOffset reads.
     */
    public long selection;
    /**
     * Supplies the high half kept by updateSelectionAnchor.
     */
    public long previousSelection;
    public TextDelegate textDelegate;
    public AnnotatedText composedText;
    public AnnotatedText annotatedText;
    public SettingsState textLayout;
    public OffsetMapping offsetMapping;

    /**
     * With a collapsed selection, function1 decides, and a null result yields null rather than an
     * empty list. Otherwise it returns a delete of the range followed by a caret at its lower end;
     * for example, 3..7 gives an empty commit and selection 3..3.
     */
    public final List selectionHandles(Function1 function1) {
        if (TextRange.isCollapsed(this.selection)) {
            EditCommand command = (EditCommand) function1.invoke(this);
            if (command != null) {
                return CollectionsKt.listOf(command);
            }
            return null;
        }
        EditCommand[] commands = new EditCommand[]{new CommitTextCommand("", 0), new SetSelectionCommand(TextRange.minOf(this.selection), TextRange.minOf(this.selection))};
        return CollectionsKt.listOf(commands);
    }

    public final Integer getStartOffset() {
        OffsetMapping offsetMapping = this.offsetMapping;
        SettingsState settingsState = this.textLayout;
        if (settingsState != null) {
            ParagraphLayout paragraphLayout = settingsState.layout;
            // Uses the larger end and returns the end of its line, with getLineEnd's flag set to
            // true.
            int offset = TextRange.maxOf(this.selection);
            offsetMapping.recordOriginal(offset);
            int lineEnd = paragraphLayout.getLineEnd(paragraphLayout.getLineForOffset(offset), true);
            offsetMapping.recordTransformed(lineEnd);
            return lineEnd;
        }
        return null;
    }

    public final Integer getEndOffset() {
        OffsetMapping offsetMapping = this.offsetMapping;
        SettingsState settingsState = this.textLayout;
        if (settingsState != null) {
            // Uses the smaller end and returns the layout's line-end offset for that line.
            int offset = TextRange.minOf(this.selection);
            offsetMapping.recordOriginal(offset);
            int lineOffset = settingsState.getLineEndOffset(settingsState.layout.getLineForOffset(offset));
            offsetMapping.recordTransformed(lineOffset);
            return lineOffset;
        }
        return null;
    }

    public final Integer findNextBoundary() {
        SettingsState settingsState = this.textLayout;
        if (settingsState == null) {
            return null;
        }
        // Example: with the caret at 5 and wordRangeAt giving 0..5, the end 5 is not past 5, so
        // the loop retries at 6; given 6..11 there, it returns 11.
        int offset = this.currentOffset();
        AnnotatedText composedText = this.composedText;
        while (true) {
            int boundary;
            // Reaching the composed text's length ends the search at that length, which also
            // bounds the loop.
            if (offset >= composedText.text.length()) {
                boundary = composedText.text.length();
            } else {
                // The offset is clamped to the last index of annotatedText before the lookup.
                long range = settingsState.wordRangeAt(RangesKt.coerceAtMost(offset, this.annotatedText.text.length() - 1));
                boundary = (int) (range & 0xFFFFFFFFL);
                if (boundary <= offset) {
                    ++offset;
                    continue;
                }
                this.offsetMapping.recordTransformed(boundary);
            }
            return boundary;
        }
    }

    public final Integer findPreviousBoundary() {
        SettingsState settingsState = this.textLayout;
        if (settingsState == null) {
            return null;
        }
        int offset = this.currentOffset();
        while (true) {
            int boundary;
            // At or below 0 the answer is 0, which ends the loop.
            if (offset <= 0) {
                boundary = 0;
            } else {
                long range = settingsState.wordRangeAt(RangesKt.coerceAtMost(offset, this.annotatedText.text.length() - 1));
                // The range's start must lie strictly before the offset; otherwise the offset
                // steps back one and the lookup is retried.
                boundary = (int) (range >> 32);
                if (boundary >= offset) {
                    --offset;
                    continue;
                }
                this.offsetMapping.recordTransformed(boundary);
            }
            return boundary;
        }
    }

    public final boolean isLtr() {
        SettingsState settingsState = this.textLayout;
        // Without a layout the direction is null, which counts as left-to-right.
        TextDirection direction = settingsState != null ? settingsState.getParagraphDirection(this.currentOffset()) : null;
        return direction != TextDirection.Rtl;
    }

    public final int getOffsetForPosition(SettingsState settingsState, int lineDelta) {
        int offset = this.currentOffset();
        FloatHolder selectionState = this.selectionState;
        // Only the first vertical move records x. Later moves reuse it, so the caret keeps its
        // column across short lines.
        if (selectionState.value == null) {
            selectionState.value = settingsState.cursorRect(offset).left;
        }
        ParagraphLayout paragraphLayout = settingsState.layout;
        int line = paragraphLayout.getLineForOffset(offset) + lineDelta;
        if (line < 0) {
            return 0;
        }
        if (line >= paragraphLayout.lineCount) {
            return this.annotatedText.text.length();
        }
        // Placing the probe one pixel above the line bottom keeps it inside the target line.
        float y = paragraphLayout.getLineBottom(line) - 1.0f;
        Number x = selectionState.value;
        x.getClass();
        float xValue = x.floatValue();
        // If x lies past the line's right edge in LTR text, or left of its left edge in RTL text,
        // the caret goes to that line's end.
        if (this.isLtr() && xValue >= settingsState.getLineRight(line) || !this.isLtr() && xValue <= settingsState.getLineLeft(line)) {
            return paragraphLayout.getLineEnd(line, true);
        }
        // pack x into the high and y into the low 32 bits
        long xBits = Float.floatToRawIntBits(x.floatValue());
        int position = paragraphLayout.getOffsetForPosition(Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32);
        this.offsetMapping.recordTransformed(position);
        return position;
    }

    public final int getVerticalOffset(TextDelegate textDelegate, int lineDelta) {
        OffsetMapping offsetMapping = this.offsetMapping;
        VectorTransform startBounds = textDelegate.startBounds;
        SettingsState settingsState = textDelegate.layout;
        ItemId bounds;
        // The bounds fall back to ItemId.ZERO when either bound or their relative offset is
        // missing, which leaves y at the cursor top.
        if (startBounds != null) {
            VectorTransform endBounds = textDelegate.endBounds;
            if (endBounds != null) {
                bounds = endBounds.localOffsetTo(startBounds, true);
            } else {
                bounds = null;
            }
            if (bounds == null) {
                bounds = ItemId.ZERO;
            }
        } else {
            bounds = ItemId.ZERO;
        }
        long selection = this.inputSession.selection;
        int offset = (int) (selection & 0xFFFFFFFFL);
        offsetMapping.recordOriginal(offset);
        ItemId cursor = settingsState.cursorRect(offset);
        float x = cursor.left;
        float top = cursor.top;
        // Moves by lineDelta times the float in the low 32 bits of the bounds size. For example,
        // 40 with lineDelta 2 and top 10 gives y 90.
        float y = Float.intBitsToFloat((int) (bounds.getSize() & 0xFFFFFFFFL)) * lineDelta + top;
        long xBits = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
        int position = settingsState.layout.getOffsetForPosition(packed);
        offsetMapping.recordTransformed(position);
        return position;
    }

    /**
     * Empty text is a no-op. RTL text steps to a word start, and a -1 result leaves the selection
     * as it was; LTR text delegates to selectPreviousWord.
     */
    public final void selectWordStart() {
        this.selectionState.value = null;
        AnnotatedText annotatedText = this.annotatedText;
        if (annotatedText.text.length() <= 0) {
            return;
        }
        if (!this.isLtr()) {
            this.selectionState.value = null;
            if (annotatedText.text.length() <= 0) return;
            int offset = (int) (this.selection & 0xFFFFFFFFL);
            offset = NodeInvalidator.findWordStart(offset, annotatedText.text);
            if (offset == -1) {
                return;
            }
            this.setSelection(offset, offset);
            return;
        }
        this.selectPreviousWord();
    }

    public final void selectWordEnd() {
        this.selectionState.value = null;
        String text = this.annotatedText.text;
        if (text.length() <= 0) return;
        // If the search lands on the current end and text remains, it restarts one past it, so
        // repeated calls keep moving forward.
        int offset = UiHelpers.indexOfNewlineFrom(TextRange.maxOf(this.selection), text);
        if (offset == TextRange.maxOf(this.selection) && offset != text.length()) {
            offset = UiHelpers.indexOfNewlineFrom(offset + 1, text);
        }
        this.setSelection(offset, offset);
    }

    public final void selectPreviousWord() {
        this.selectionState.value = null;
        AnnotatedText annotatedText = this.annotatedText;
        if (annotatedText.text.length() <= 0) return;
        int offset = (int) (this.selection & 0xFFFFFFFFL);
        // A -1 from the search leaves the selection unchanged.
        offset = NodeInvalidator.findPreviousWord(offset, annotatedText.text);
        if (offset == -1) {
            return;
        }
        this.setSelection(offset, offset);
    }

    public final void selectNextWord() {
        this.selectionState.value = null;
        String text = this.annotatedText.text;
        if (text.length() <= 0) return;
        int offset = UiHelpers.lastNewlineBefore(TextRange.minOf(this.selection), text);
        // Mirrors selectWordEnd: an unmoved result that is not at 0 triggers a second search from
        // one before it.
        if (offset == TextRange.minOf(this.selection) && offset != 0) {
            offset = UiHelpers.lastNewlineBefore(offset - 1, text);
        }
        this.setSelection(offset, offset);
    }

    public final void selectPreviousLine() {
        this.selectionState.value = null;
        AnnotatedText annotatedText = this.annotatedText;
        if (annotatedText.text.length() <= 0) {
            return;
        }
        // The direction test is the reverse of selectWordStart: LTR text here uses findWordStart,
        // and RTL text falls back to selectPreviousWord.
        if (this.isLtr()) {
            this.selectionState.value = null;
            if (annotatedText.text.length() <= 0) return;
            int offset = (int) (0xFFFFFFFFL & this.selection);
            offset = NodeInvalidator.findWordStart(offset, annotatedText.text);
            if (offset == -1) {
                return;
            }
            this.setSelection(offset, offset);
            return;
        }
        this.selectPreviousWord();
    }

    public final void selectAllUp() {
        this.selectionState.value = null;
        if (this.annotatedText.text.length() <= 0) return;
        // Collapses onto getStartOffset's result; without a layout nothing changes.
        Number number = this.getStartOffset();
        if (number == null) return;
        int offset = number.intValue();
        this.setSelection(offset, offset);
    }

    public final void selectAllDown() {
        this.selectionState.value = null;
        if (this.annotatedText.text.length() <= 0) return;
        // Collapses onto getEndOffset's result; without a layout nothing changes.
        Number number = this.getEndOffset();
        if (number == null) return;
        int offset = number.intValue();
        this.setSelection(offset, offset);
    }

    public final void updateSelectionAnchor() {
        if (this.annotatedText.text.length() <= 0) return;
        long previous = this.previousSelection;
        // Empty text leaves the selection unchanged. Example: previous 2..9 and current 5..12 give
        // 2..12, extending from the old anchor to the new caret.
        this.selection = AnimationBuilder.pack((int) (previous >> 32), (int) (this.selection & 0xFFFFFFFFL));
    }

    public final void setSelection(int start, int endExclusive) {
        this.selection = AnimationBuilder.pack(start, endExclusive);
    }

    public final int currentOffset() {
        OffsetMapping offsetMapping = this.offsetMapping;
        long selection = this.selection;
        // The low half is the caret; it is reported to offsetMapping before being returned.
        int offset = (int) (selection & 0xFFFFFFFFL);
        offsetMapping.recordOriginal(offset);
        return offset;
    }
}
