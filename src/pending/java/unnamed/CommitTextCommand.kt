package unnamed

/**
 * Replaces the current composition string (or, without one, the selection) with the given
 * [text] and moves the cursor.
 *
 * @param text the text to commit
 * @param newCursorPosition the cursor position after replacement. The index is calculated
 * based on the start of the inserted text.
 */
class CommitTextCommand(val text: AnnotatedText, val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedText(text), newCursorPosition)
    override fun applyTo(buffer: EditingBuffer) {
        // A compositionStart of -1 means there is no composition, so the selection is replaced
        // instead.
        if (buffer.compositionStart != -1) {
            // Finish the composing text first.
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        }

        // A collapsed selection after the replace is the base; a non-collapsed one gives -1, which
        // the coercion below pulls up to 0 or more.
        val newCursor = (if (buffer.selectionStart == buffer.selectionEnd) {
            buffer.selectionEnd
        } else {
            -1
        }).let {
            // The newCursorPosition parameter is following the InputConnection.commitText contract.
            // If the newCursorPosition is > 0, the final cursor position is to new text end +
            // newCursorPosition.
            if (newCursorPosition > 0) {
                // add text.length = new text end. add -1 because newCursorPosition is advanced
                // by 1
                it + newCursorPosition - 1
            } else {
                // add text.length = new text end. newCursorPosition is negative.
                it + newCursorPosition - text.text.length
            }
        }

        // newCursor is coerced to make sure that it does not go outside editing buffer.
        // For example, if there is a text "ABC" and the newCursorPosition is -5, newCursor
        // will be 1 (after 'A').
        buffer.setSelection(newCursor.coerceIn(0, buffer.gapBuffer.length), newCursor.coerceIn(0, buffer.gapBuffer.length))
    }

    /**
     * Only the plain text is compared, not annotations; hashCode uses the same fields to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    /**
     * With a base of 5 and text "ABC", newCursorPosition 1 gives 5 and 0 gives 5 - 3 = 2.
     */
    override fun toString(): String {
        return "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
