/*
 * Character sequence contract: size, end characters, span ordering and bulk copying.
 */
package unnamed;

public interface TextCharSource {
    void copyInto(TextBuffer textBuffer, TextBuffer textBuffer2, int i);

    int compareSpans(TextSpan first, TextSpan second);

    char firstChar();

    char lastChar();

    int size();
}
