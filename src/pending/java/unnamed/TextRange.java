/*
 * Boxes a selection packed into a long, with the start in the high 32 bits and the end in the low
 * 32 bits. Static helpers work on raw packed values. The end may precede the start: a packed (7,
 * 3) is reversed, with min 3, max 7 and length 4. Equality and hashing use only the packed long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextRange {
    public static final int StartIndex = 0;
    public static final long Collapsed = TextRanges.packRange(0, 0);
    public long packed;

    public static final TextRange of(long j) {
        TextRange textRange = new TextRange();
        textRange.packed = j;
        // Makes the packed write visible before the reference is published.
        VarHandle.storeStoreFence();
        return textRange;
    }

    public static boolean equalsPacked(long j, Object obj) {
        return (obj instanceof TextRange) && j == ((TextRange) obj).packed;
    }

    public static final boolean sameRange(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        long j2 = j & 4294967295L;
        // Collapsed means start equals end, which is an empty selection.
        return ((int) (j >> 32)) == ((int) j2);
    }

    public static final int lengthOf(long j) {
        return maxOf(j) - minOf(j);
    }

    public static final int maxOf(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int minOf(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String formatRange(long j) {
        return TextFormat.joinPair("TextRange(", (int) (j >> 32), (int) (4294967295L & j), ", ", ")");
    }

    public final boolean equals(Object obj) {
        return equalsPacked(this.packed, obj);
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return formatRange(this.packed);
    }
}
