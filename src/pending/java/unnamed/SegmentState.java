/*
 * A mutable holder of a v63 anchor, three counts, an offset and a timestamp.
 */
package unnamed;

public final class SegmentState {
    public v63 anchor;
    public int columnCount;
    public int rowCount;
    public int lineCount;
    public int offset;
    public long timestamp;
}
