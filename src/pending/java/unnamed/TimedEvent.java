/*
 * Mutable record of a lyrics line, a long timestamp and an active flag, with no behaviour of its
 * own.
 */
package unnamed;

public final class TimedEvent extends ComposeSubcomposer {
    public LyricsLine2 line;
    public long timestamp;
    public boolean active;
}
