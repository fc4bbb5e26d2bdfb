/*
 * Edit command that replaces the current composition, or the selection when no composition exists,
 * with its text. It marks the inserted text as the new composition and then places a collapsed
 * cursor relative to it. equals, hashCode and toString use only the plain text and
 * newCursorPosition.
 */
package unnamed

import kotlin.ranges.coerceIn

class SetComposingTextCommand(text: String, val newCursorPosition: Int) : TextEditCommand {
    val text: StyledText = StyledText(text)

    override fun applyTo(buffer: TextEditBuffer) {
        val compositionStart = buffer.compositionStart
        // cursor stays -1 when the selection is not collapsed after the replace, and the clamp
        // below lifts a negative result to 0.
        var cursor = -1

        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, this.text.text)
            if (this.text.text.length > 0) {
                buffer.setComposition(compositionStart, this.text.text.length + compositionStart)
            }
        } else {
            val selectionStart = buffer.selectionStart
            val selectionEnd = buffer.selectionEnd
            buffer.replace(selectionStart, selectionEnd, this.text.text)
            if (this.text.text.length > 0) {
                buffer.setComposition(selectionStart, this.text.text.length + selectionStart)
            }
        }

        // The cursor is only known while the selection is collapsed
        if (buffer.selectionStart == buffer.selectionEnd) {
            cursor = buffer.selectionEnd
        }

        // With cursor 5 and text length 3, newCursorPosition 1 gives 5, 2 gives 6, 0 gives 2 and
        // -1 gives 1.
        val cursorPosition = if (this.newCursorPosition > 0) {
            cursor + this.newCursorPosition - 1
        } else {
            cursor + this.newCursorPosition - this.text.text.length
        }

        val clampedCursorPosition = cursorPosition.coerceIn(
            minimumValue = 0,
            maximumValue = buffer.content.length()
        )

        buffer.setSelection(clampedCursorPosition, clampedCursorPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        return text.text == other.text.text &&
                newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        return 31 * text.text.hashCode() + newCursorPosition
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
