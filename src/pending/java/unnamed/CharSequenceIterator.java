/*
 * Lets java.text code walk a CharSequence as a CharacterIterator. The range runs from 0 up to
 * endIndex, exclusive, and endIndex is set by the caller rather than read from the sequence's
 * length. All navigation methods move one shared cursor, index. Reads at endIndex, or before the
 * start, return CharacterIterator.DONE (65535).
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence charSequence;
    /**
     * Exclusive end of the range; the sequence must hold at least this many chars, or charAt
     * throws.
     */
    public final int endIndex;
    public int index;

    public CharSequenceIterator(int endIndex, CharSequence charSequence) {
        this.charSequence = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    /**
     * Shallow copy: the clone shares charSequence but keeps its own index. CharacterIterator
     * extends Cloneable, so the catch does not run here.
     */
    @Override // java.text.CharacterIterator
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        if (this.index == this.endIndex) {
            return (char) 65535;
        }
        return this.charSequence.charAt(this.index);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.index;
    }

    /**
     * With an empty range the cursor stays at 0 and DONE is returned.
     */
    @Override // java.text.CharacterIterator
    public final char last() {
        int end = this.endIndex;
        if (end == 0) {
            this.index = end;
            return (char) 65535;
        }
        this.index = end - 1;
        return this.charSequence.charAt(this.index);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        // The cursor moves first and is then clamped: with endIndex 3 and index 2, next sets index
        // 3 and returns DONE, and later calls stay at 3.
        int next = this.index + 1;
        this.index = next;
        int end = this.endIndex;
        if (next >= end) {
            this.index = end;
            return (char) 65535;
        }
        return this.charSequence.charAt(this.index);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int current = this.index;
        // At the start, previous returns DONE without moving the cursor.
        if (current <= 0) {
            return (char) 65535;
        }
        this.index = current - 1;
        return this.charSequence.charAt(this.index);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int position) {
        // endIndex itself is a valid position and reads as DONE. Other positions go to
        // Preconditions2.fail, and 0 is returned only if that call returns.
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return current();
        }
        Preconditions2.fail("invalid position");
        return (char) 0;
    }
}
