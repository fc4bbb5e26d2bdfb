/*
 * ComposeSubcomposer subtype that holds a LyricsLine2 snapshot with a long timestamp.
 */
package unnamed;

public final class TimedSegmentState extends ComposeSubcomposer {
    public LyricsLine2 snapshot;
    public long timestamp;
}
