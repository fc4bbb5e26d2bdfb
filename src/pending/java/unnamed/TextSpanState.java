/*
 * A mutable holder pairing a ze1 span with start and end offsets.
 */
package unnamed;

public final class TextSpanState {
    public int endOffset;
    public int startOffset;
    public ze1 span;
}
