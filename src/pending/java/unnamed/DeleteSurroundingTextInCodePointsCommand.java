/*
 * Deletes a requested number of code points before the selection start and after the selection end
 * of an editing buffer, counting a surrogate pair as one. The constructor reports negative counts
 * through Check.fail. applyToBuffer first converts each count into a char length, stopping at the
 * buffer edges, and then deletes both spans. equals and hashCode compare only the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
   public final int lengthAfterCursor;
   public final int lengthBeforeCursor;

   public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      if(lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
         Check.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
      }

   }

   @Override
   public final void applyToBuffer(EditingBuffer buffer) {
      int index = 0;
      // Surrogate pairs count as a single code point.
      int beforeLength = 0;
      // Each step grows beforeLength by two when the two chars just before the measured span form
      // a high-low surrogate pair, and by one otherwise. For example, with selectionStart 5, one
      // requested code point and a pair at indices 3 and 4, beforeLength becomes 2.
      for(int step = 0; step < this.lengthBeforeCursor; step++) {
         int next = beforeLength + 1;
         int selectionStart = buffer.selectionStart;
         // When the span would reach the buffer start, the length clamps to selectionStart. Asking
         // for more code points than exist therefore deletes everything before the cursor.
         if(selectionStart <= next) {
            beforeLength = selectionStart;
            break;
         }

         char high = buffer.charAt(selectionStart - next - 1);
         char low = buffer.charAt(buffer.selectionStart - next);
         if(Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
            beforeLength += 2;
         } else {
            beforeLength = next;
         }
      }

      int afterLength = 0;
      for(; index < this.lengthAfterCursor; index++) {
         int next = afterLength + 1;
         int selectionEnd = buffer.selectionEnd;
         TextStorage text = buffer.text;
         // Near the end of the text, the length clamps to the chars left after selectionEnd. For
         // example, with length 10, selectionEnd 8 and two code points requested, step one checks
         // indices 8 and 9 and, if they are not a pair, sets 1. Step two sees 8 + 2 >= 10 and sets
         // 10 - 8 = 2.
         if(selectionEnd + next >= text.length()) {
            afterLength = text.length() - buffer.selectionEnd;
            break;
         }

         char high = buffer.charAt(buffer.selectionEnd + next - 1);
         char low = buffer.charAt(buffer.selectionEnd + next);
         if(Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
            afterLength += 2;
         } else {
            afterLength = next;
         }
      }

      // Deleting the after span first leaves every index before selectionEnd where it was.
      // selectionStart, read afterwards, therefore still marks the end of the before span.
      int selectionEnd = buffer.selectionEnd;
      buffer.delete(selectionEnd, afterLength + selectionEnd);
      int selectionStart = buffer.selectionStart;
      buffer.delete(selectionStart - beforeLength, selectionStart);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
         }

         DeleteSurroundingTextInCodePointsCommand command = (DeleteSurroundingTextInCodePointsCommand)other;
         if(this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         }

         if(this.lengthAfterCursor != command.lengthAfterCursor) {
            return false;
         }

         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the before count plus the after count, so (1, 0) hashes to 31 and (0,
      // 1) hashes to 1.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public final String toString() {
      return GeneralUtils.concatInts("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor, this.lengthAfterCursor, ", lengthAfterCursor=", ")");
   }
}
