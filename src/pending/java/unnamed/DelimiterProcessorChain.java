/*
 * Groups the delimiter processors for one delimiter character, ordered from the largest size to
 * the smallest. A lookup picks the first processor whose size is at most the given length and
 * falls back to the largest. The chain reports its smallest size as its own, and the delimiter
 * character as both its first and last character.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterProcessorChain implements TextCharSource {
    public char delimiterChar;
    public int minLen;
    public LinkedList processors;

    /**
     * Inserts before the first smaller processor, keeping descending order; with sizes 3 and 1,
     * adding 2 lands between them. An equal size throws.
     */
    public final void addProcessor(TextCharSource textCharSource) {
        int size = textCharSource.size();
        LinkedList processors = this.processors;
        ListIterator listIterator = processors.listIterator();
        while (listIterator.hasNext()) {
            int size2 = ((TextCharSource) listIterator.next()).size();
            if (size > size2) {
                listIterator.previous();
                listIterator.add(textCharSource);
                return;
            }
            if (size == size2) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiterChar + "' and minimum length " + size);
            }
        }
        processors.add(textCharSource);
        // minLen changes only on append at the tail, which happens only when the new size is the
        // smallest so far.
        this.minLen = size;
    }

    @Override // unnamed.TextCharSource
    public final int compare(TextToken textToken, TextToken textToken2) {
        int start = textToken.start;
        LinkedList processors = this.processors;
        Iterator iterator = processors.iterator();
        while (true) {
            TextCharSource processor;
            if (iterator.hasNext()) {
                processor = (TextCharSource) iterator.next();
                // With sizes 3 and 2 and a start of 2, size 3 is skipped and size 2 is used; a
                // start of 1 matches none and uses the first, largest one.
                if (processor.size() > start) {
                    continue;
                }
            } else {
                // The list must not be empty, or getFirst throws.
                processor = (TextCharSource) processors.getFirst();
            }
            return processor.compare(textToken, textToken2);
        }
    }

    @Override // unnamed.TextCharSource
    public final void copyInto(TextBuffer textBuffer, TextBuffer textBuffer2, int i) {
        LinkedList processors = this.processors;
        Iterator iterator = processors.iterator();
        TextCharSource processor;
        do {
            if (!iterator.hasNext()) {
                processor = (TextCharSource) processors.getFirst();
                break;
            }
            processor = (TextCharSource) iterator.next();
        } while (processor.size() > i);
        processor.copyInto(textBuffer, textBuffer2, i);
    }

    @Override // unnamed.TextCharSource
    public final char firstChar() {
        return this.delimiterChar;
    }

    @Override // unnamed.TextCharSource
    public final char lastChar() {
        return this.delimiterChar;
    }

    @Override // unnamed.TextCharSource
    public final int size() {
        return this.minLen;
    }
}
