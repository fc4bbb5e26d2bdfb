/*
 * Applies a batch of edit commands to the buffer in list order, then builds a new TextFieldValue
 * from the buffer's text, selection and composition and stores it in state. If a command throws,
 * the exception is wrapped in a RuntimeException. Its message gives the buffer length, composition
 * and selection, followed by the command list formatted with the failing command handed to the
 * per-command transform.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EditCommandApplier {
    public TextFieldValue state;
    public EditingBuffer buffer;

    public final TextFieldValue applyEdits(List editCommands) {
        TextRange keptSelection = null;
        EditCommand editCommand = null;

        try {
            int size = editCommands.size();
            for (int index = 0; index < size; index++) {
                // editCommand ends up holding the last command fetched, which is the one whose
                // apply threw. Commands before it have already changed the buffer, and state is
                // not updated.
                editCommand = (EditCommand) editCommands.get(index);
                editCommand.apply(this.buffer);
            }
        } catch (Exception e) {
            StringBuilder errorMessage = new StringBuilder();
            int bufferLength = this.buffer.text.length();
            TextRange bufferComposition = this.buffer.getComposition();
            EditingBuffer failedBuffer = this.buffer;
            String selection = TextRange.formatRange(
                    TextRangeCodec.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd));
            errorMessage.append("Error while applying EditCommand batch to buffer (length=" + bufferLength
                    + ", composition=" + bufferComposition + ", selection=" + selection + "):");
            errorMessage.append('\n');
            ProgressReporter transform = new ProgressReporter(25);
            transform.subject = editCommand;
            VarHandle.storeStoreFence();
            CollectionsShims.m(editCommands, errorMessage, "\n", transform, 60);
            String message = errorMessage.toString();
            throw new RuntimeException(message, e);
        }

        EditingBuffer current = this.buffer;
        AnnotatedText text = new AnnotatedText(current.text.toString());
        EditingBuffer updated = this.buffer;
        long selection = TextRangeCodec.pack(updated.selectionStart, updated.selectionEnd);
        TextRange bufferSelection = TextRange.box(selection);
        // The buffer's selection is kept as it is when the current state's selection is not
        // reversed. Otherwise it is packed again from the buffer selection's start and end.
        if (!TextRange.isReversed(this.state.selection)) {
            keptSelection = bufferSelection;
        }

        long finalSelection = keptSelection != null ? keptSelection.packedValue
                : TextRangeCodec.pack(TextRange.getStart(selection), TextRange.getEnd(selection));
        TextRange compositionRange = this.buffer.getComposition();
        return this.state = new TextFieldValue(text, finalSelection, compositionRange);
    }
}
