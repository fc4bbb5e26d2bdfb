/*
 * Turns handwriting gestures into edit commands sent to a GlyphStyle. deliverSelectionGesture
 * takes a packed range with the start in the high 32 bits and the end in the low 32. It can widen
 * one edge to a whole word, then sends one step that puts the cursor at the end and deletes the
 * range's length before it. dispatchFallbackText commits a gesture's fallback text when there is
 * any.
 */
package unnamed;

import android.view.inputmethod.HandwritingGesture;

import java.lang.invoke.VarHandle;

public abstract class HandwritingGestureDispatcher {
    public static void deliverSelectionGesture(final long n, final AnnotatedText annotatedText, final boolean b, final GlyphStyle surfaceStyle) {
        long packRange = n;
        if (b) {
            int i = TextRange.StartIndex;
            int n2 = (int)(n >> 32);
            int n3 = (int)(n & 0xFFFFFFFFL);
            // codePointAt holds the code point just before the start and codePointBefore the one
            // at the end. Each keeps the default 10 when its side touches the text boundary.
            int codePointBefore = 10;
            int codePointAt;
            if (n2 > 0) {
                codePointAt = Character.codePointBefore(annotatedText, n2);
            } else {
                codePointAt = 10;
            }
            if (n3 < annotatedText.text.length()) {
                codePointBefore = Character.codePointAt(annotatedText, n3);
            }
            // In "say hello." with range 6..9, if 'e' and 'h' pass isWordCodePoint, '.' passes
            // isPunctuationCodePoint and the space fails isWordCodePoint, the start walks back to
            // 4, giving "hello.".
            if (AodStatus.isWordCodePoint(codePointAt) && (AodStatus.isWhitespaceCodePoint(codePointBefore) || AodStatus.isPunctuationCodePoint(codePointBefore))) {
                int charCount;
                do {
                    charCount = Character.charCount(codePointAt);
                    n2 -= charCount;
                    // Stopping at 0 keeps codePointBefore from being called at the start of the
                    // text.
                    if (n2 == 0) {
                        break;
                    }
                    codePointAt = Character.codePointBefore(annotatedText, n2);
                } while (AodStatus.isWordCodePoint(codePointAt));
                packRange = AnimationBuilder.packRange(n2, n3);
            }
            else if (AodStatus.isWordCodePoint(codePointBefore) && (AodStatus.isWhitespaceCodePoint(codePointAt) || AodStatus.isPunctuationCodePoint(codePointAt))) {
                do {
                    n3 += Character.charCount(codePointBefore);
                    if (n3 == annotatedText.text.length()) {
                        break;
                    }
                    codePointBefore = Character.codePointAt(annotatedText, n3);
                } while (AodStatus.isWordCodePoint(codePointBefore));
                packRange = AnimationBuilder.packRange(n2, n3);
            }
        }
        // The cursor goes to the range end, so deleting length characters before it removes
        // exactly the range.
        final int end = (int)(packRange & 0xFFFFFFFFL);
        final SetSelectionCommand setSelection = new SetSelectionCommand(end, end);
        final int length = TextRange.lengthOf(packRange);
        final EditCommand[] commands = { setSelection, new DeleteSurroundingCommand(length, 0) };
        final LyricCompositeStep step = new LyricCompositeStep();
        step.commands = commands;
        VarHandle.storeStoreFence();
        surfaceStyle.invoke(step);
    }

    public static int dispatchFallbackText(final HandwritingGesture handwritingGesture, final GlyphStyle glyphStyle) {
        final String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            // Returns 3 when the gesture has no fallback text and 5 after the text is committed.
            return 3;
        }
        glyphStyle.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }
}
